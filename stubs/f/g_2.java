// Stand-in for an AppCompat type that BannerAdLoader names; compile only.
package f;

public final class g_2 {
}
