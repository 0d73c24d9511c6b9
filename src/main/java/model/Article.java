package model;

/**
 * One row of the items table, in its column order.
 */
public class Article {

    public final int id;
    public final String title;
    public final String image;
    public final String content;

    public Article(int id, String title, String image, String content) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.content = content;
    }
}
