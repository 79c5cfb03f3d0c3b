/*
 * A player controller with a single play/pause button. The player hands over its control through
 * setMediaPlayer and places the bar through setAnchorView, which adds it along the bottom of a
 * FrameLayout anchor. setEnabled toggles and dims the button. showState picks the play or pause
 * icon from the player's state after each change.
 */
package com.example.service.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.pili.pldroid.player.IMediaController;

/**
 * Play/pause control of the job video: a button at the bottom of the PLVideoView it is set on,
 * enabled once the video is ready, showing pause while it plays and play otherwise.
 */
public class MediaController extends FrameLayout implements IMediaController {
    private final ImageButton playPause;
    private MediaPlayerControl player;

    public MediaController(Context context) {
        super(context);
        playPause = new ImageButton(context);
        playPause.setBackgroundColor(Color.TRANSPARENT);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on setMediaPlayer having been called before the first click.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                showState();
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START));
        // Translucent black: alpha 0x66 is 102 of 255, about 40% opacity.
        setBackgroundColor(0x66000000);
        // Starts disabled. This call also runs showState while player is still null, so the play
        // icon shows.
        setEnabled(false);
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public void setAnchorView(View view) {
        // Detaches from any earlier parent first, since adding a view that already has a parent
        // throws.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // An anchor that is not a FrameLayout leaves the bar unattached.
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        playPause.setEnabled(enabled);
        // A disabled button is drawn at 40% opacity.
        playPause.setAlpha(enabled ? 1f : 0.4f);
        showState();
    }

    private void showState() {
        boolean playing = player != null && player.isPlaying();
        playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
