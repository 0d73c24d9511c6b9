// Stand-in for the lifecycle library's process owner: started with the first started activity,
// stopped with the last.
package androidx.lifecycle;

import java.util.ArrayList;

public final class f0_2 implements r_2 {

    public static final f0_2 r = new f0_2();
    public final LifecycleRegistry o = new LifecycleRegistry();
    public int startedActivities;

    @Override
    public LifecycleRegistry h() {
        return o;
    }

    public void activityStarted() {
        if (startedActivities++ == 0) {
            for (d_2 observer : new ArrayList<>(o.observers)) {
                observer.onStart(this);
            }
        }
    }

    public void activityStopped() {
        if (--startedActivities == 0) {
            for (d_2 observer : new ArrayList<>(o.observers)) {
                observer.onStop(this);
            }
        }
    }
}
