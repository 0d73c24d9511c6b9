// Stand-in for RecyclerView's staggered grid: the rows are laid out as a list.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
}
