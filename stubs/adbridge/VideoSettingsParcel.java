// Stand-in for the ads SDK's parcelled video options.
package adbridge;

import options.VideoSettings;

public final class VideoSettingsParcel {
    public VideoSettingsParcel(VideoSettings settings) {
    }
}
