// Stand-in for the ads SDK's banner view: a plain labelled block of the ad size.
package j3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public final class i_2 extends TextView {

    public String adUnitId;
    public g_2 adSize;
    public c_2 listener = new c_2();

    public i_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored here, unlike the ads SDK's banner view, which loads an ad for it.
     */
    public void a(f_2 request) {
        MobileAds.deliver(() -> listener.d(), code -> listener.b(new l_2("Banner failed to load: " + code)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
