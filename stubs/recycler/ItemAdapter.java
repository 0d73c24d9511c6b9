// Stand-in for RecyclerView's adapter.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike RecyclerView.Adapter, this has no change notifications.
 */
public abstract class ItemAdapter {

    public abstract int itemCount();

    public abstract int viewType(int position);

    public abstract void bind(ItemHolder holder, int position);

    public abstract ItemHolder create(RecyclerView parent, int viewType);
}
