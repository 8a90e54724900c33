/*
 * Callbacks that MusicService sends to registered clients; each track event carries the current
 * index and track, and the track is null when that index is outside the playlist.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.beans.SoundsModel;

public interface PlayerListener {
    void onPaused(int index, SoundsModel nowPlaying);
    void onStopped(int index, SoundsModel nowPlaying);
    void onResumed(int index, SoundsModel nowPlaying);
    void onPrevious(int index, SoundsModel nowPlaying);
    void onNext(int index, SoundsModel nowPlaying);
    /**
     * MusicService delivers this only to the first registered listener.
     */
    void onFinish();
    void onPrepared();
}
