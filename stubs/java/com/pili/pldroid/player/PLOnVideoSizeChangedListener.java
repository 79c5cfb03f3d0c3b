// Plain stand-in for PLDroidPlayer's (com.pili.pldroid.player) PLOnVideoSizeChangedListener.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
