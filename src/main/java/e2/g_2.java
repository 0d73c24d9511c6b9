package e2;

import com.GalroNix.BusinessEthicsBooksOffline.R;

/** The attributes that CircleImageView reads, in index order. */
public final class g_2 {
    public static final int[] a = R.styleable.CircleImageView;
}
