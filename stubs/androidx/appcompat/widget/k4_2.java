// Stand-in for an AppCompat static that AppController reads; compile only.
package androidx.appcompat.widget;

public final class k4_2 {
    public static int a;
}
