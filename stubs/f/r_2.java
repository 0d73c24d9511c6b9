// Stand-in for an AppCompat static that AppController reads; compile only.
package f;

public final class r_2 {
    public static p0_2 j;
}
