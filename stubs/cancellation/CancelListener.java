// Stand-in for the fragment library's animator cancel listener; compile only.
package cancellation;

public interface CancelListener {
    void onAnimatorCancel();
}
