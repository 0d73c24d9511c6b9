/*
 * Reports a tap on an article row to the adapter's listener, using the holder's position read at
 * click time. A listener assigned after binding still receives taps, and a position of -1 is
 * dropped.
 */
package app.listing;

import android.view.View;

import recycler.ItemHolder;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final ArticleAdapter adapter;
    public final ItemHolder holder;

    @Override
    public void onClick(View v) {
        // Kind 0 comes from ad-layout rows and 1 from plain rows; both cases run the same steps.
        switch (kind) {
            case 0: {
                if (adapter.listener != null) {
                    final int position = holder.position();
                    if (position != -1) {
                        adapter.listener.openArticle(position);
                    }
                }
                break;
            }
            default: {
                if (adapter.listener != null) {
                    final int position = holder.position();
                    if (position != -1) {
                        adapter.listener.openArticle(position);
                    }
                }
                break;
            }
        }
    }

    public ItemClickListener(final ArticleAdapter adapter, final ItemHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }
}
