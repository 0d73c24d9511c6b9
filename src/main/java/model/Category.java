package model;

/**
 * One row of the categories table, in its column order.
 */
public class Category {

    public final int id;
    public final String name;
    public final String image;

    public Category(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
