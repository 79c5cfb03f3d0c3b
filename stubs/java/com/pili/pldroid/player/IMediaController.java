// Plain stand-in for PLDroidPlayer's (com.pili.pldroid.player) IMediaController: the controls a
// PLVideoView is given; it hands them itself as the player and the view to sit on.
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {
    interface MediaPlayerControl {
        void start();

        void pause();

        boolean isPlaying();
    }

    void setMediaPlayer(MediaPlayerControl player);

    /** The view to show the controls on; null takes them off it. */
    void setAnchorView(View view);

    /** Enabled once the video is ready to play. */
    void setEnabled(boolean enabled);
}
