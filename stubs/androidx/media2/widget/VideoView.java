/* Stand-in for androidx.media2's VideoView (androidx.media2 is not served here): an empty frame showing its player's video. */
package androidx.media2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media2.player.MediaPlayer;

public class VideoView extends FrameLayout {
    private MediaPlayer player;

    public VideoView(Context context) { super(context); }

    public void setPlayer(MediaPlayer player) { this.player = player; }
}
