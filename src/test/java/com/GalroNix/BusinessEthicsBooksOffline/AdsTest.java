/*
 * Robolectric tests of the ad and consent flow: consent labels and retries, banner sizing and
 * failure hiding, native ad filling and replacement, interstitial pacing, and app-open ads on
 * return to the foreground. They drive real activities through AppTest's helpers. Outcomes are
 * steered through process-wide switches such as MobileAds.failCode and ConsentForm.failLoads,
 * which AppTest.resetProcess clears after each test. Most checks call idle first, because loads
 * and callbacks are posted to the main looper and only land once it runs.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.f0_2;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.ConsentDismissHandler;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.GDPRHelper;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.InterstitialAds;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.NativeAds;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.OpenAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cb;

import callbacks.CallbackTarget;
import consent.ConsentForm;
import nativead.LoadedNativeAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppTest {

    /**
     * Writes an integer status into the consent store's preferences, then runs the same dismissal
     * handler the consent form uses, so the helper records the label mapped from that integer.
     */
    static void dismissWithStatus(GDPRHelper helper, int status) {
        helper.consentInfo.store.preferences.edit().putInt("consent_status", status).commit();
        new ConsentDismissHandler(new CallbackTarget(helper)).onConsentFormDismissed();
    }

    /**
     * A loaded native ad is expected as the first child of the fl_adplaceholder frame; the cast
     * fails if anything else sits there.
     */
    static NativeAdView nativeAd(View parent) {
        return (NativeAdView) ((FrameLayout) parent.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
    }

    @Test
    public void launcherAsksConsentThroughTheFormAndRequestsFollowTheLabel() {
        assertTrue(f0_2.r.o.observers.get(0) instanceof OpenAds);
        MainActivity main = start(MainActivity.class, null);
        GDPRHelper helper = new GDPRHelper(main);
        // Starting MainActivity runs requestConsent, and in this environment that ends with
        // PERSONALIZED recorded and a consent status of 3.
        assertEquals("PERSONALIZED", helper.getConsentStatus());
        assertEquals(3, helper.consentInfo.status());
        // Only the exact label NON_PERSONALIZED turns on the non-personalised flag.
        assertFalse(helper.getAdRequest("PERSONALIZED").nonPersonalized);
        assertTrue(helper.getAdRequest("NON_PERSONALIZED").nonPersonalized);
    }

    @Test
    public void dismissalRecordsTheLabelOfEachStatusAndAsksAgainOtherwise() {
        Activity activity = start(TentangAspasia.class, null);
        GDPRHelper helper = new GDPRHelper(activity);
        dismissWithStatus(helper, 3);
        // Before consentInfo.initialized is set, a dismissal records nothing, so the status stays
        // at the UNKNOWN default.
        assertEquals("UNKNOWN", helper.getConsentStatus());
        helper.consentInfo.initialized = true;
        String[] labels = {"UNKNOWN", "NOT_REQUIRED", "NON_PERSONALIZED", "PERSONALIZED"};
        // Each status indexes into labels: 3 gives UNKNOWN, 1 NOT_REQUIRED, 0 NON_PERSONALIZED and
        // 2 PERSONALIZED; ending on 2 is why the later check expects PERSONALIZED.
        for (int status : new int[]{3, 1, 0, 2}) {
            dismissWithStatus(helper, status);
            assertEquals(labels[status], helper.getConsentStatus());
        }
        idle();
        assertEquals("PERSONALIZED", helper.getConsentStatus());

        dismissWithStatus(helper, 1);
        // An integer outside 0 to 3 has no label, so the NOT_REQUIRED stored just before is kept.
        dismissWithStatus(helper, 7);
        assertEquals("NOT_REQUIRED", helper.getConsentStatus());
    }

    @Test
    public void failedFormLoadsAreRetriedThreeTimesAtMost() {
        // With every form load failing, ConsentFormLoadCallback stops after exactly 3 attempts
        // once the looper drains, and no status is ever stored.
        ConsentForm.failLoads = true;
        GDPRHelper helper = new GDPRHelper(start(TentangAspasia.class, null));
        GDPRHelper.requestConsent(helper);
        idle();
        assertEquals(3, helper.formLoadAttempts);
        assertEquals("UNKNOWN", helper.getConsentStatus());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void bannerTakesTheAdaptiveSizeAndFollowsLoadFailAndClose() {
        // Each list screen is checked in turn under the same 411dp-wide configuration; the banner
        // must be the only child of layBanner.
        for (Class<? extends Activity> type : new Class[]{DaftarKategori.class, DaftarArtikel.class, DaftarBookmark.class}) {
            Activity screen = start(type, new Intent());
            idle();
            FrameLayout container = screen.findViewById(R.id.layBanner);
            assertEquals(1, container.getChildCount());
            j3.i_2 banner = (j3.i_2) container.getChildAt(0);
            // The width follows the 411dp screen width from the qualifiers, and 64 is the height
            // the test expects for that width.
            assertEquals(411, banner.adSize.width);
            assertEquals(64, banner.adSize.height);
            assertEquals(View.VISIBLE, container.getVisibility());

            // With failCode set the container stays visible until the looper runs, then turns
            // INVISIBLE; clearing failCode keeps the next screen's banner loading normally.
            MobileAds.failCode = 2;
            banner.listener.a();
            assertEquals(View.VISIBLE, container.getVisibility());
            idle();
            assertEquals(View.INVISIBLE, container.getVisibility());
            MobileAds.failCode = null;
        }
    }

    @Test
    public void nativeAdsFillAdRowsAndArticlePageEachDestroyingThePrevious() {
        DaftarKategori categories = start(DaftarKategori.class, new Intent());
        // Building row 6 of the category list yields a row that hosts a native ad in the big
        // layout.
        View categoryRow = row(categories.mRecyclerView, 6);
        idle();
        NativeAdView big = nativeAd(categoryRow);
        assertEquals("admob_big_native", big.getTag());
        assertEquals(big.ad.headline, text(big, R.id.ad_headline));
        assertEquals(big.ad.body, text(big, R.id.ad_body));
        assertEquals(big.ad.callToAction, text(big, R.id.ad_call_to_action));

        DaftarArtikel articles = start(DaftarArtikel.class, new Intent());
        View articleRow = row(articles.mRecyclerView, 12);
        idle();
        assertEquals("admob_small_native2", nativeAd(articleRow).getTag());
        // Loading the article list's ad destroys the category list's one, since the test expects
        // only one live native ad at a time.
        assertTrue(big.ad.destroyed);

        // The ad held before the page opens must be destroyed once the page's own ad arrives, and
        // the page's ad becomes NativeAds.currentAd.
        LoadedNativeAd previous = NativeAds.currentAd;
        DetailArtikel page = start(DetailArtikel.class, new Intent().putExtra("id", 1).putExtra("detail", "x"));
        idle();
        assertEquals("admob_native_detail_artikel", nativeAd(page.getWindow().getDecorView()).getTag());
        assertTrue(previous.destroyed);
        assertSame(NativeAds.currentAd, nativeAd(page.getWindow().getDecorView()).ad);
    }

    @Test
    public void failedNativeLoadsToastInArticleListsOnly() {
        DaftarArtikel articles = start(DaftarArtikel.class, new Intent());
        idle();
        String[] messages = {"Terjadi kesalahan internal saat memuat iklan.",
                "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi.",
                "Iklan tidak tersedia untuk ditampilkan.", "Iklan tidak tersedia saat ini. Mohon coba lagi nanti."};
        // Codes pair by index with messages: 0 gives the first, 2 the second, 3 the third and 1
        // the fourth; each failed load in an article row toasts the message for its code.
        int[] codes = {0, 2, 3, 1};
        for (int i = 0; i < codes.length; i++) {
            MobileAds.failCode = codes[i];
            row(articles.mRecyclerView, 0);
            idle();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // A failing load in a category row shows no toast at all.
        row(start(DaftarKategori.class, new Intent()).mRecyclerView, 0);
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void everySecondTapShowsTheInterstitialAndItsDismissalLoadsTheNext() {
        DaftarKategori screen = start(DaftarKategori.class, new Intent());
        // Each performClick counts toward InterstitialAds.clickCount: after the 1st tap no ad is
        // held, the 2nd holds one, the 3rd leaves it unchanged and the 4th replaces it.
        View row = row(screen.mRecyclerView, 1);
        row.performClick();
        idle();
        assertNull(InterstitialAds.interstitialAd);
        row.performClick();
        idle();
        t3.a_2 first = InterstitialAds.interstitialAd;
        assertNotNull(first);
        row.performClick();
        idle();
        assertSame(first, InterstitialAds.interstitialAd);
        row.performClick();
        idle();
        assertNotNull(InterstitialAds.interstitialAd);
        assertNotSame(first, InterstitialAds.interstitialAd);

        // With loads failing, the next pair of taps leaves no interstitial held.
        MobileAds.failCode = 0;
        row.performClick();
        row.performClick();
        idle();
        assertNull(InterstitialAds.interstitialAd);
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForegroundWhileUnderFourHoursOld() {
        OpenAds openAds = (OpenAds) f0_2.r.o.observers.get(0);
        // The lifecycle library also calls b, which adds a second onStart observer.
        openAds.b(f0_2.r);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        cb first = openAds.appOpenAd;
        assertNotNull(first);

        // Pausing, stopping and restarting the only activity returns the app to the foreground,
        // which shows the held ad and logs "Will show ad." exactly once.
        main.pause().stop().restart();
        assertTrue(OpenAds.isShowing);
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenManager").stream()
                .filter(log -> log.msg.equals("Will show ad.")).count());
        // Once the looper runs the ad is over and a fresh one has replaced the one just shown.
        idle();
        assertFalse(OpenAds.isShowing);
        assertNotNull(openAds.appOpenAd);
        assertNotSame(first, openAds.appOpenAd);

        cb stale = openAds.appOpenAd;
        // Moving loadTime back by 4 hours (14,400,000 ms) makes the held ad count as too old, so
        // the next return to the foreground loads a new ad in its place.
        openAds.loadTime -= 4 * 3600 * 1000;
        main.pause().stop().restart();
        idle();
        assertNull(stale.b.j);
        assertNotSame(stale, openAds.appOpenAd);

        // The app returns to the first screen and a second one, left in the background, closes
        // while the ad is up: the next ad still loads.
        main.pause();
        ActivityController<TentangAspasia> about =
                Robolectric.buildActivity(TentangAspasia.class).setup();
        main.stop();
        about.pause().stop();
        main.restart();
        about.destroy();
        idle();
        assertNotNull(openAds.appOpenAd);
    }
}
