// Stand-in for the image loader's default request options.
package request;

public final class RequestSettings {
    public boolean locked;
}
