/*
 * Holds the views of a plain category row and acts as its click listener, passing the row's
 * position to the adapter's listener to open that category. It has no ad frame, so
 * CategoryAdapter.bind starts no ad load for these rows.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.Fonts;
import com.GalroNix.BusinessEthicsBooksOffline.R;

import recycler.ItemHolder;

public class TheoryCategoryHolder extends ItemHolder implements View.OnClickListener {

	public final CategoryAdapter adapter;
	public final ImageView thumbnail;
	public final TextView title;
	public final TextView articleCount;

	public TheoryCategoryHolder(CategoryAdapter categoryAdapter, View itemView) {
		super(itemView);
		adapter = categoryAdapter;
		thumbnail = itemView.findViewById(R.id.imageView2);
		title = itemView.findViewById(R.id.textView1);
		title.setTypeface(Fonts.titleTypeface(categoryAdapter.activity));
		articleCount = itemView.findViewById(R.id.nbArticles);
		TextView objTxt2 = itemView.findViewById(R.id.textView2);
		objTxt2.setTypeface(Fonts.textTypeface(categoryAdapter.activity));
		// Registered once here, so a rebound row keeps this listener and reads its position fresh
		// on each tap.
		itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			// The position is passed on unchecked.
			final int position = position();
			adapter.listener.openCategory(position);
		}
	}

}
