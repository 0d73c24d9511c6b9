/*
 * Shows Articles through a BaseAdapter, reusing a recycled row view when one is given and
 * inflating the plain article layout otherwise. getView fills the image, trimmed title and
 * HTML-stripped description on every call. The text typeface is looked up once in the constructor
 * and applied to the second text view each time.
 */
package app.listing;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.Fonts;
import com.GalroNix.BusinessEthicsBooksOffline.R;

import org.jsoup.Jsoup;

import java.util.List;

import compat.DrawableLoader;
import model.Article;

public class ArticleListAdapter extends BaseAdapter {

	public final Typeface typeface;
	public final List items;
	public final Context context;

	public ArticleListAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
		typeface = Fonts.textTypeface(this.context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the Article id, so two articles with the same id report the same row id.
		return ((Article) items.get(position)).id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = ((LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_list_artikel, parent, false);
		}

		final ImageView imageView = convertView.findViewById(R.id.imageView1);

		// Here image is a drawable resource name, not a file path as in ArticleAdapter;
		// getIdentifier returns 0 when no drawable has that name.
		int img = context.getResources().getIdentifier("drawable/" + ((Article) items.get(position)).image, null, context.getPackageName());

		imageView.setImageDrawable(DrawableLoader.load(context, img));

		final TextView title = convertView.findViewById(R.id.textView1);
		// Typefaces are reset on every call, so a recycled row does not keep a style set earlier.
		title.setTypeface(null);
		title.setText(((Article)items.get(position)).title.trim());

		final TextView description = convertView.findViewById(R.id.description);
		description.setTypeface(null);
		description.setText(Jsoup.parse(((Article)items.get(position)).content).body().text());

		final TextView objTxt2 = convertView.findViewById(R.id.textView2);
		objTxt2.setTypeface(typeface);

		return convertView;
	}

}
