// Stand-in for ExoPlayer (com.google.android.exoplayer2): a small working replacement written from this app's calls.
package com.google.android.exoplayer2;

/**
 * A player's playback states and its listener. {@link com.google.android.exoplayer2.ui.PlayerView}
 * is the player in this stand-in.
 */
public interface Player {

    /** Nothing prepared, or released. */
    int STATE_IDLE = 1;
    /** Prepared but not yet able to play. */
    int STATE_BUFFERING = 2;
    /** Able to play at once. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    /**
     * Told each time the playback state or the play-when-ready flag changes.
     */
    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }
}
