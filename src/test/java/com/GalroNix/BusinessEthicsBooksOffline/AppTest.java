/*
 * Shared Robolectric base for the app's tests: helpers start activities, run the main looper,
 * build list rows, read text and type into the toolbar search, and an @After hook restores
 * process-wide static state. Static fields on the ad and consent classes outlive a single test in
 * the same process. resetProcess clears them so each test's click counts, failure switches,
 * observers and current ads start fresh.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.f0_2;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.InterstitialAds;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.NativeAds;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.OpenAds;
import com.google.android.gms.ads.MobileAds;

import consent.ConsentForm;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Helpers shared by the app's tests; resets the process-wide state that each test changes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetProcess() {
        f0_2.r.o.observers.clear();
        f0_2.r.startedActivities = 0;
        MobileAds.failCode = null;
        ConsentForm.failLoads = false;
        InterstitialAds.clickCount = 0;
        InterstitialAds.interstitialAd = null;
        OpenAds.isShowing = false;
        NativeAds.currentAd = null;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so views and listeners exist
        // when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // Takes the intent the given activity last started, checks that it targets the expected
        // class, then launches that class with it, so extras flow as they do in the app.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static void idle() {
        // Runs every task posted to the main looper so far, which is when posted loads and
        // callbacks complete.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(ListView list, int position) {
        // Passing no recycled view makes the adapter build and bind a fresh row for that position.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Menu menu(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
    }

    static void search(Activity screen, String query) {
        // Setting the search field's text fires the screen's query listener as typing would.
        SearchView view = (SearchView) menu(screen).findItem(R.id.action_search).getActionView();
        ((TextView) view.findViewById(androidx.appcompat.R.id.search_src_text)).setText(query);
    }
}
