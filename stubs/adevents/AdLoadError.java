// Stand-in for the ads SDK's load error.
package adevents;

public final class AdLoadError {

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
