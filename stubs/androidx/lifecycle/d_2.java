// Stand-in for the lifecycle library's observer.
package androidx.lifecycle;

public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void e(r_2 owner);

    void onStart(r_2 owner);

    void onStop(r_2 owner);

    void onDestroy(r_2 owner);
}
