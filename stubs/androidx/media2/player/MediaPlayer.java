/* Stand-in for androidx.media2's MediaPlayer (androidx.media2 is not served here): holds its media item; preparing
 * never completes, so the player never reaches playing. */
package androidx.media2.player;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.UriMediaItem;

import com.google.common.util.concurrent.ListenableFuture;

public class MediaPlayer {
    private UriMediaItem item;
    private final ResolvableFuture<Object> prepared = ResolvableFuture.create();

    public MediaPlayer(Context context) { }

    public ListenableFuture<Object> setMediaItem(UriMediaItem item) {
        this.item = item;
        return prepared;
    }

    public ListenableFuture<Object> prepare() { return prepared; }

    public ListenableFuture<Object> play() { return prepared; }

    public void close() { }
}
