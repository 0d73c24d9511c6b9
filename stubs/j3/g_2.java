// Stand-in for the ads SDK's ad size, in dp.
package j3;

public final class g_2 {

    /** The size that cannot be shown. */
    public static g_2 k = new g_2(0, 0);
    public final int width;
    public final int height;
    /** Set on anchored adaptive sizes. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
