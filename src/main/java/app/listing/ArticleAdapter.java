/*
 * Feeds a list of Article objects to a RecyclerView through ItemAdapter's itemCount, viewType,
 * create and bind hooks. viewType picks a layout for each position and create inflates the
 * matching holder. bind then fills the thumbnail, trimmed title and HTML-stripped description, and
 * sets a click listener that reports the position to the shared listener field. Rows of the ad
 * layout also start a native ad load into their placeholder frame on every bind.
 */
package app.listing;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.GalroNix.BusinessEthicsBooksOffline.R;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.AdErrorToastCallback;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.GDPRHelper;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.NativeAdCallback;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.NativeAds;
import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ng;

import recycler.ItemHolder;
import recycler.ItemAdapter;

import org.jsoup.Jsoup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adbridge.VideoSettingsParcel;
import ads.AdsInitListener;
import adload.NativeLoader;
import adload.NativeLoaderBuilder;
import adlog.AdLogger;
import compat.DrawableLoader;
import listing.ArticleClickHandler;
import model.Article;
import options.VideoSettings;

public class ArticleAdapter extends ItemAdapter {

	/**
	 * Stores the caller's list itself, not a copy, so itemCount and bind see any changes the
	 * caller makes to it; every element that bind reaches is cast to Article.
	 */
	public final List items;
	public final Activity activity;
	/**
	 * Null until it is assigned from outside; ItemClickListener reads it at click time, so taps
	 * before it is set do nothing.
	 */
	public ArticleClickHandler listener;

	public ArticleAdapter(Activity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int itemCount() {
		return items.size();
	}

	@Override
	public int viewType(int position) {
		// Rows 0, 6, 12 and 18 use the native ad layout
		if (items.get(position) != null) {
			// The loop stops before 24, so position 24 and every later position are type 0, as is
			// 7. A null item is type 0 even at one of the listed positions.
			for (int i = 0; i < 24; i = i + 6){
				if (position == i) {
					return 1;
				}
			}
		}
		return 0;
	}

	@Override
	public void bind(ItemHolder holder, int position) {
		if (holder instanceof AdArticleHolder) {
			final AdArticleHolder holder2 = (AdArticleHolder) holder;
			final Article article = (Article) items.get(position);

			// The image field is treated as a file path; loadImage shows the icon1 drawable when
			// no file exists there.
			loadImage(article.image, holder2.thumbnail);

			final String title = article.title.trim();
			holder2.title.setText(title);

			// Jsoup parses the content as HTML and text() keeps only the visible text, so "<p>Hi
			// <b>you</b></p>" shows as "Hi you".
			final String description = Jsoup.parse(article.content).body().text();
			holder2.description.setText(description);

			holder2.itemView.setOnClickListener(new ItemClickListener(this, holder, 0));

			FrameLayout frameLayout =
					holder2.itemView.findViewById(R.id.fl_adplaceholder);
			String unitId = activity.getString(R.string.admob_native_id);
			// getConsentStatus() and getAdRequest() below read this field back, so it must be assigned
			// before the load. It is replaced on every bind.
			NativeAds.adHelper = new GDPRHelper(activity);

				MobileAds.a(activity,
						new AdsInitListener());
				NativeLoaderBuilder builder =
						new NativeLoaderBuilder(activity, unitId);
				// Passes 2 with the row's placeholder frame to NativeAdCallback; CategoryAdapter
				// passes 0 for its own ad rows.
				builder.forNative(new NativeAdCallback(activity,2,frameLayout));

				VideoSettings videoOptions =
						new VideoSettings();

				VideoSettings startMuted =
						new VideoSettings(videoOptions);

				// If setting the options throws RemoteException, the warning is logged and the
				// builder is still built and loaded below.
				try {
					ng nativeOptions =
							new ng(4, false, -1, false, 1, new VideoSettingsParcel(startMuted), false, 0, 0, false);
					builder.delegate.setNativeOptions(nativeOptions);
				} catch (RemoteException e) {
					AdLogger.warn("Failed to specify native ad options", e);
				}

				// Load errors go to AdErrorToastCallback here, where CategoryAdapter uses
				// EmptyAdLoadCallback.
				builder.withListener(new AdErrorToastCallback(activity));
				NativeLoader adLoader = builder.build();
				String consentStatus = NativeAds.adHelper.getConsentStatus();
				adLoader.load(NativeAds.adHelper.getAdRequest(consentStatus));


		} else {
			final ArticleHolder holder2 = (ArticleHolder) holder;
			final Article article = (Article) items.get(position);

			loadImage(article.image, holder2.thumbnail);

			final String title = article.title.trim();
			holder2.title.setText(title);

			final String description = Jsoup.parse(article.content).body().text();
			holder2.description.setText(description);

			holder2.itemView.setOnClickListener(new ItemClickListener(this, holder, 1));
		}
	}

	@Override
	public ItemHolder create(RecyclerView parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view;
		// A value of 1 from viewType() gets the native-ad layout and AdArticleHolder; any other
		// value gets the plain article layout and ArticleHolder.
		if (viewType == 1){
			view = inflater.inflate(R.layout.item_view_native_list_artikel, parent, false);
			return new AdArticleHolder(this, view);
		} else {
			view = inflater.inflate(R.layout.item_list_artikel, parent, false);
			return new ArticleHolder(this, view);
		}
 	}
	/**
	 * If a file exists at the path, the load goes through the com.bumptech.glide classes, bound to
	 * the activity, with that file and the target view. Otherwise the bundled icon1 drawable is
	 * set directly. A null path makes new File throw NullPointerException.
	 */
	public void loadImage(String path, ImageView holder) {
		File imgFile = new File(path);
		if (imgFile.exists()) {
			if (activity == null) {
				throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
			}
			p_2 requests = com.bumptech.glide.b_2.a(activity).n.b(activity);
			new n_2(requests.j, requests, Drawable.class, requests.k).x(imgFile).w(holder);
		} else {
			holder.setImageDrawable(DrawableLoader.load(activity, R.drawable.icon1));
		}
	}

}
