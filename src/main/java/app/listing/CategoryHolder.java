/*
 * Holds the views of a category row built from the native-ad layout and acts as its own click
 * listener. The constructor looks up the thumbnail, title, count label and ad frame once, then
 * sets fonts from the adapter's activity. It registers itself on the row, so each tap asks the
 * adapter's listener to open the category at the row's position.
 */
package app.listing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.Fonts;
import com.GalroNix.BusinessEthicsBooksOffline.R;

import recycler.ItemHolder;

public class CategoryHolder extends ItemHolder implements View.OnClickListener {

	public final CategoryAdapter adapter;
	public final ImageView thumbnail;
	public final TextView title;
	public final TextView articleCount;
	public final FrameLayout adContainer;

	public CategoryHolder(CategoryAdapter categoryAdapter, View itemView) {
		super(itemView);
		adapter = categoryAdapter;
		thumbnail = itemView.findViewById(R.id.imageView2);
		title = itemView.findViewById(R.id.textView1);
		title.setTypeface(Fonts.titleTypeface(categoryAdapter.activity));
		articleCount = itemView.findViewById(R.id.nbArticles);
		TextView objTxt2 = itemView.findViewById(R.id.textView2);
		objTxt2.setTypeface(Fonts.textTypeface(categoryAdapter.activity));
		itemView.setOnClickListener(this);
		// CategoryAdapter.bind hands this frame to NativeAdCallback for each ad load.
		adContainer = itemView.findViewById(R.id.fl_adplaceholder);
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
