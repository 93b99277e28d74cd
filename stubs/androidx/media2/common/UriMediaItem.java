/* Stand-in for androidx.media2's UriMediaItem (androidx.media2 is not served here): a media item played from a uri. */
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem {
    private final Uri uri;
    private final MediaMetadata metadata;

    UriMediaItem(Uri uri, MediaMetadata metadata) {
        this.uri = uri;
        this.metadata = metadata;
    }

    public static final class Builder {
        private final Uri uri;
        private MediaMetadata metadata;

        public Builder(Uri uri) { this.uri = uri; }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public UriMediaItem build() { return new UriMediaItem(uri, metadata); }
    }
}
