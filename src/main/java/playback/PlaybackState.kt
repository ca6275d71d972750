package playback

/** Where a new stream starts: whether it plays at once, and at which window and position. */
data class PlaybackState(val playWhenReady: Boolean, val windowIndex: Int, val position: Long)
