/*
 * Holds the views of one article row built from the native-ad layout. The constructor looks each
 * view up once, so ArticleAdapter.bind can fill them each time the row is reused, and it sets the
 * title and second text fonts from the adapter's activity.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.Fonts;
import com.GalroNix.BusinessEthicsBooksOffline.R;

import recycler.ItemHolder;

public class AdArticleHolder extends ItemHolder {

	public final ImageView thumbnail;
	public final TextView title;
	public final TextView description;


	public AdArticleHolder(ArticleAdapter articleAdapter, View itemView) {
		super(itemView);
		thumbnail = itemView.findViewById(R.id.imageView1);

		title = itemView.findViewById(R.id.textView1);
		title.setTypeface(Fonts.titleTypeface(articleAdapter.activity));

		description = itemView.findViewById(R.id.description);
		// This second text view is only styled here; no field keeps it, so bind never sets its
		// text.
		TextView objTxt2 = itemView.findViewById(R.id.textView2);
		objTxt2.setTypeface(Fonts.textTypeface(articleAdapter.activity));
	}
}
