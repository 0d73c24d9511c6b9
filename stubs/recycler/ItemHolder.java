// Stand-in for RecyclerView's view holder.
package recycler;

import android.view.View;

public class ItemHolder {

    public final View itemView;
    /** The row that the RecyclerView stand-in bound this holder to; -1 before. */
    public int boundPosition = -1;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int position() {
        return boundPosition;
    }
}
