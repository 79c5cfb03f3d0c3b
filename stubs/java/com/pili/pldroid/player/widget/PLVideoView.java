// Plain stand-in for PLDroidPlayer's (com.pili.pldroid.player) PLVideoView: the player SDK is not
// rebuilt; this plays the path with Android's MediaPlayer on a SurfaceView and reports a source
// it cannot open as error -2 (an I/O failure while playing as -3). Frame callbacks are not sent.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.util.HashMap;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl, SurfaceHolder.Callback {
    private final HashMap<String, String> metadata = new HashMap<>();
    private AVOptions options = new AVOptions();
    private String path;
    private MediaPlayer player;
    private boolean prepared;
    private SurfaceHolder surfaceHolder;
    private IMediaController mediaController;
    private PLOnInfoListener onInfoListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) {
            mediaController.setAnchorView(null);
        }
        mediaController = controller;
        controller.setMediaPlayer(this);
        controller.setAnchorView(this);
        controller.setEnabled(prepared);
    }

    @Override
    public void start() {
        if (player != null) {
            if (prepared) {
                player.start();
            }
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                metadata.put("width", String.valueOf(mp.getVideoWidth()));
                metadata.put("height", String.valueOf(mp.getVideoHeight()));
                metadata.put("duration", String.valueOf(mp.getDuration()));
                // Of the AVOptions, this stub reads only the start position. The real player also
                // applies other options it is given, such as the prepare timeout and the choice
                // between hardware and software decoding.
                int startPosition = options.getInteger("start-position", 0);
                if (startPosition > 0) {
                    mp.seekTo(startPosition);
                }
                mp.start();
                if (mediaController != null) {
                    mediaController.setEnabled(true);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(what, extra);
                }
                return true;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(percent);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaController != null) {
                    mediaController.setEnabled(true);
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail(extra == MediaPlayer.MEDIA_ERROR_IO ? -3 : -2);
                return true;
            }
        });
        try {
            player.setDataSource(getContext(), Uri.parse(path == null ? "" : path));
        } catch (IOException | RuntimeException e) {
            fail(-2);
            return;
        }
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        player.prepareAsync();
    }

    private void fail(int errorCode) {
        stopPlayback();
        if (onErrorListener != null) {
            onErrorListener.onError(errorCode);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** Stops and lets go of the player; safe when nothing plays. */
    public void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        metadata.clear();
        if (mediaController != null) {
            mediaController.setEnabled(false);
        }
    }

    /** The server's response to the stream request; this stand-in has none to give. */
    public String getResponseInfo() {
        return null;
    }

    /** Width, height and duration of the video, once it is ready to play. */
    public HashMap<String, String> getMetadata() {
        return metadata;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Accepted; this stand-in sends no decoded frames. */
    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
    }

    /** Accepted; this stand-in sends no decoded frames. */
    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
