// Stand-in for RecyclerView: a ListView that shows an ItemAdapter's rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.SpanParams;

public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored here, so rows always stack as a list; RecyclerView lays them out through its
     * manager.
     */
    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
    }

    public void setAdapter(final ItemAdapter adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.itemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            // Each row gets its own holder, created for its view type and bound to its position.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh holder on every call; RecyclerView reuses holders.
                ItemHolder holder = adapter.create(RecyclerView.this, adapter.viewType(position));
                holder.boundPosition = position;
                adapter.bind(holder, position);
                return holder.itemView;
            }
        });
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SpanParams(getContext(), attrs);
    }
}
