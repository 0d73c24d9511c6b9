package listing;

/** Opens the category at a row of the screen's list. */
public interface CategoryClickHandler {
    void openCategory(int position);
}
