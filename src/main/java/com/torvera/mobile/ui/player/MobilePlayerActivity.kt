/*
 * Plays one stream in a player screen with a searchable playlist drawer. Callers launch it through
 * start, which puts url, title, category and listId in the intent. readIntentExtras keeps url and
 * title. loadStream then plays currentUrl plus channelsToken through playerManager on every
 * onStart and every new intent. Playlist taps come back through the two handlers. Search text goes
 * into viewModel.query, and the activity observes the resulting list.
 */
package com.torvera.mobile.ui.player

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import base.BasePlayerActivity
import base.PlaylistAdapter
import analytics.AnalyticsLogger
import com.google.android.exoplayer2.MediaItem
import observers.ResultsObserver

class MobilePlayerActivity : BasePlayerActivity() {
    /**
     * Both handlers keep a reference to this activity, and the selection handler calls back into
     * loadStream.
     */
    val adapter by lazy { PlaylistAdapter(MovieSelectHandler(this), MovieActionHandler(this)) }
    val viewModel by viewModels<PlayerViewModel>()

    var currentUrl: String? = null
    lateinit var logger: AnalyticsLogger
    lateinit var channelsToken: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.list.adapter = adapter
        // results is lazy, so this first observe builds the query-to-playlist chain.
        viewModel.results.observe(this, ResultsObserver(this))
        // This runs before onStart, so loadStream already finds currentUrl.
        readIntentExtras(this.intent)
    }

    override fun onStart() {
        super.onStart()
        // Each start rebuilds the media item from currentUrl.
        loadStream()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent keeps the current stream untouched.
        if (intent != null) {
            readIntentExtras(intent)
            loadStream()
        }
    }

    override fun onBackPressed() {
        // The first back press only closes an open drawer. Only a press with the drawer closed
        // releases the player and finishes.
        if (binding.drawerLayout.isDrawerOpen(binding.navView)) {
            closeDrawer()
        } else {
            playerManager?.release()
            finish()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        // Controls are hidden while in picture-in-picture and shown again when it ends.
        binding.playerView.useController = !isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            logger.log("pic in pic")
        }
    }

    fun readIntentExtras(intent: Intent) {
        // Keys missing from the extras leave the earlier values in place. A new intent without a
        // url therefore reloads the previous stream.
        intent.extras?.let { bundle ->
            bundle.getString("url")?.let { value ->
                currentUrl = value
            }
            bundle.getString("title")?.let { value ->
                title = value
            }
        }
    }

    fun loadStream() {
        // currentUrl must be set by now. The adapter gets the bare url, and only playback gets the
        // token appended, so "u" with token "t" plays "ut".
        adapter.updateCurrentUrl(currentUrl!!)
        // The channels token is appended to every stream url
        val streamUrl = currentUrl + channelsToken
        closeDrawer()
        playerManager?.let { player ->
            val mediaPlayer = player.mediaPlayer
            mediaPlayer.setMediaItem(
                MediaItem.Builder()
                    .setUri(Uri.parse(streamUrl))
                    .build(),
            )
            mediaPlayer.prepare()
            // The playback state's playWhenReady, windowIndex and position are reapplied to the
            // new media.
            val playbackState = player.state
            mediaPlayer.playWhenReady = playbackState.playWhenReady
            mediaPlayer.seekTo(playbackState.windowIndex, playbackState.position)
        }
        // The UI refresh runs even when there is no playerManager.
        updatePlayerUi(playerUiState)
    }

    // Both search callbacks only update the filter query
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Each new value makes switchMap start a fresh playlist fetch. Returning true marks the
        // event as handled.
        viewModel.query.value = query
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        viewModel.query.value = query
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * readIntentExtras ignores category and listId. Those same keys are what PlaylistFetcher
         * reads from the view model's state handle.
         */
        fun start(
            context: Context,
            url: String?,
            title: String?,
            category: String?,
            listId: Int?,
        ) {
            context.startActivity(
                Intent(context, MobilePlayerActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
                    .putExtra("category", category)
                    .putExtra("listId", listId),
            )
        }
    }
}
