// Stand-in for the staggered grid's layout params.
package recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

public class SpanParams extends AbsListView.LayoutParams {

    public boolean fullSpan;

    public SpanParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
