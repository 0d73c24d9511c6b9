// Stand-in for an AppCompat type that AppController names; compile only.
package f;

public final class p0_2 {
}
