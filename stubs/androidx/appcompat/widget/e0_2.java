// Stand-in for AppCompat's ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * No tint attributes, unlike AppCompatImageView.
 */
public class e0_2 extends ImageView {
    public e0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
