// Stand-in for AppCompat's SearchView: a query field that reports each change, and a clear button.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {

    /**
     * Only the change callback exists here; AppCompat's listener also has onQueryTextSubmit.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);
    }

    private final EditText query;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        super(context);
        query = new EditText(context);
        query.setId(androidx.appcompat.R.id.search_src_text);
        query.setSingleLine();
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }
        });
        addView(query, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        close.setId(androidx.appcompat.R.id.search_close_btn);
        close.setOnClickListener(v -> query.setText(""));
        addView(close);
    }

    public void setQueryHint(CharSequence hint) {
        query.setHint(hint);
    }

    /**
     * Ignored in this stub; AppCompat's SearchView takes its hint and search settings from this
     * info.
     */
    public void setSearchableInfo(SearchableInfo info) {
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}
