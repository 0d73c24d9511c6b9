// Stand-in for AppCompat's activity: the support action bar calls go to the framework action bar.
package compat;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.f0_2;

import com.bumptech.glide.d_2;

public class BaseActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public d_2 getSupportActionBar() {
        return getActionBar() == null ? null : new d_2(getActionBar());
    }

    // The process lifecycle follows the activities, as the real process owner does.
    @Override
    protected void onStart() {
        super.onStart();
        f0_2.r.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        f0_2.r.activityStopped();
    }
}
