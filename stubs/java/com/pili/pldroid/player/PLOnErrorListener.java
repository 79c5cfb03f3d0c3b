// Plain stand-in for PLDroidPlayer's (com.pili.pldroid.player) PLOnErrorListener.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
