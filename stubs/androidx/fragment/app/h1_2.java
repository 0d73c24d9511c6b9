// Stand-in for the fragment library's special effects operation; compile only.
package androidx.fragment.app;

public final class h1_2 {
}
