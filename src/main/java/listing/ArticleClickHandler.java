package listing;

/** Opens the article at a row of the screen's list. */
public interface ArticleClickHandler {
    void openArticle(int position);
}
