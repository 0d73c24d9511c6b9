/*
 * Feeds a list of Category objects to a RecyclerView, using CategoryHolder at the ad positions
 * chosen by viewType and TheoryCategoryHolder everywhere else. bind loads each thumbnail from a
 * URL or an asset path. It also shows the trimmed name and an article count read from the
 * database, and for CategoryHolder rows it starts a native ad load into the row's ad frame. Last,
 * it sets the row's span flag from the view type, while taps reach the listener field through the
 * holders.
 */
package app.listing;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.GalroNix.BusinessEthicsBooksOffline.R;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.EmptyAdLoadCallback;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.GDPRHelper;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.NativeAdCallback;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.NativeAds;
import com.bumptech.glide.n_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ng;

import recycler.ItemHolder;
import recycler.ItemAdapter;
import recycler.SpanParams;

import java.util.ArrayList;
import java.util.List;

import options.CacheStrategies;
import options.VideoSettings;

import adbridge.VideoSettingsParcel;
import ads.AdsInitListener;
import adload.NativeLoader;
import adload.NativeLoaderBuilder;
import adlog.AdLogger;
import database.DatabaseHelper;
import listing.CategoryClickHandler;
import imageopts.ImageOptions;
import model.Category;

public class CategoryAdapter extends ItemAdapter {

	/**
	 * Keeps the caller's list, not a copy; every element bind reaches must be a Category, since it
	 * is cast.
	 */
	public final List items;
	public final Activity activity;
	/**
	 * Null until assigned from outside; both holder types check it on each tap.
	 */
	public CategoryClickHandler listener;

	public CategoryAdapter(Activity activity, ArrayList items) {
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
			// The loop stops before 24, so every position from 24 on is type 0; a null item is
			// type 0 at any position.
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
		// Images load with the application context, while the database helper and the ad loader use
		// the activity.
		final Application context = (Application) activity.getApplicationContext();
		if (holder instanceof CategoryHolder) {
			final CategoryHolder holder2 = (CategoryHolder) holder;

			// Ad rows add transformed() to their options. Plain rows do not.
			final ImageOptions fullRequestOptions = new ImageOptions()
					.transformed()
					.cacheStrategy(CacheStrategies.preset)
					.refined();

			String img = ((Category) items.get(position)).image;
			if (img.startsWith("http://") || img.startsWith("https://")) {
				// network image
				com.bumptech.glide.p_2 requests = com.bumptech.glide.b_2.d(context);
				new n_2(requests.j, requests, Drawable.class, requests.k).x(img).s(fullRequestOptions).w(holder2.thumbnail);
			} else {
				// asset image
				com.bumptech.glide.p_2 requests = com.bumptech.glide.b_2.d(context);
				new n_2(requests.j, requests, Drawable.class, requests.k).x("file:///android_asset/" + img).s(fullRequestOptions).w(holder2.thumbnail);
			}

			final String title = ((Category) items.get(position)).name.trim();
			holder2.title.setText(title);

			// Each bind queries a new DatabaseHelper. Three matches show "3 Articles", and one
			// match still shows "1 Articles".
			final String articleCount = new DatabaseHelper(activity).getArticles(((Category) items.get(position)).id).size() + " Articles";
			holder2.articleCount.setText(articleCount);

			String unitId = activity.getString(R.string.admob_native_id);
			// getConsentStatus() and getAdRequest() below read this field back, so it must be assigned
			// before the load.
			NativeAds.adHelper = new GDPRHelper(activity);

				MobileAds.a(activity,
						new AdsInitListener());
				NativeLoaderBuilder builder =
						new NativeLoaderBuilder(activity, unitId);
				FrameLayout frameLayout =
						holder2.adContainer;
				// adContainer was looked up once in CategoryHolder, so the ad goes into the frame
				// of the row being bound; 0 is passed along with it.
				builder.forNative(new NativeAdCallback(activity,0,frameLayout));

				VideoSettings videoOptions =
						new VideoSettings();

				VideoSettings loader =
						new VideoSettings(videoOptions);

				try {
					ng nativeOptions =
							new ng(4, false, -1, false, 1, new VideoSettingsParcel(loader), false, 0, 0, false);
					builder.delegate.setNativeOptions(nativeOptions);
				} catch (RemoteException e) {
					AdLogger.warn("Failed to specify native ad options", e);
				}

				// The listener here is EmptyAdLoadCallback, unlike the toast callback in
				// ArticleAdapter.
				builder.withListener(new EmptyAdLoadCallback());
				NativeLoader adLoader = builder.build();
				String consentStatus = NativeAds.adHelper.getConsentStatus();
				adLoader.load(NativeAds.adHelper.getAdRequest(consentStatus));

		} else if (holder instanceof TheoryCategoryHolder) {
			final TheoryCategoryHolder t_holder = (TheoryCategoryHolder) holder;

			final ImageOptions fullRequestOptions = new ImageOptions()
					.cacheStrategy(CacheStrategies.preset)
					.refined();

			String img = ((Category) items.get(position)).image;
			if (img.startsWith("http://") || img.startsWith("https://")) {
				// network image
				com.bumptech.glide.p_2 requests = com.bumptech.glide.b_2.d(context);
				new n_2(requests.j, requests, Drawable.class, requests.k).x(img).s(fullRequestOptions).w(t_holder.thumbnail);
			} else {
				// asset image
				com.bumptech.glide.p_2 requests = com.bumptech.glide.b_2.d(context);
				new n_2(requests.j, requests, Drawable.class, requests.k).x("file:///android_asset/" + img).s(fullRequestOptions).w(t_holder.thumbnail);
			}

			final String title = ((Category) items.get(position)).name.trim();
			t_holder.title.setText(title);

			// Also queried with a new DatabaseHelper on every bind, so the count is refreshed each
			// time a row is rebound.
			final String articleCount = new DatabaseHelper(activity).getArticles(((Category) items.get(position)).id).size() + " Articles";
			t_holder.articleCount.setText(articleCount);
		}
		// Runs after either branch. Every holder's layout params must be SpanParams, or this cast
		// throws ClassCastException. Position 7 is type 0 and gets fullSpan true, while position 6
		// gets false.
		SpanParams params = (SpanParams) holder.itemView.getLayoutParams();
		if (viewType(position) == 0){
			params.fullSpan = true;
		} else {
			params.fullSpan = false;
		}
	}

	@Override
	public ItemHolder create(RecyclerView parent, int viewType) {
		// Type 1 inflates the native-ad category layout into CategoryHolder; every other type gets
		// the theory layout and TheoryCategoryHolder.
		if (viewType == 1){
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_native_list_kategori, parent, false);
			return new CategoryHolder(this, view);
		} else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_teori_list_kategori, parent, false);
			return new TheoryCategoryHolder(this, view);
		}
	}


}
