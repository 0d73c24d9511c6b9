// Stand-in for the ads SDK's video options.
package options;

public final class VideoSettings {

    public VideoSettings() {
    }

    public VideoSettings(VideoSettings settings) {
    }
}
