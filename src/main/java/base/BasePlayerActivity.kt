/*
 * Base of the player screen. onCreate injects the MobilePlayerActivity subclass, inflates the
 * player layout, registers this activity as the search box's query listener and creates an
 * ExoPlayer inside a PlayerManager. That manager exists from onCreate until onDestroy releases and
 * clears it, so playerUiState is null outside that span; updatePlayerUi puts a player into the
 * view. Subclasses supply the SearchView query callbacks.
 */
package base

import android.app.PictureInPictureParams
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.torvera.mobile.databinding.ActivityMobilePlayerBinding
import com.torvera.mobile.ui.player.MobilePlayerActivity
import managers.ActivityManagerSupport
import playback.PlaybackState

/** The player screen: the player view, and a side list of channels with its search. */
abstract class BasePlayerActivity : AppCompatActivity(), SearchView.OnQueryTextListener {
    val component by lazy { ActivityManagerSupport.activityComponent(this) }
    lateinit var binding: ActivityMobilePlayerBinding
    var playerManager: PlayerManager? = null

    val playerUiState: Player?
        get() = playerManager?.mediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate; the cast fails for any subclass other than
        // MobilePlayerActivity.
        component.injectPlayer(this as MobilePlayerActivity)
        super.onCreate(savedInstanceState)
        binding = ActivityMobilePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.playerSearch.setOnQueryTextListener(this)
        playerManager = PlayerManager(ExoPlayer.Builder(this).build())
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = component.getViewModelFactory()

    fun closeDrawer() = binding.drawerLayout.closeDrawer(binding.navView)

    fun updatePlayerUi(player: Player?) {
        binding.playerView.player = player
    }

    /** Leaving the player keeps the channel playing in picture-in-picture, where the system has it. */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // PictureInPictureParams needs API 26; older devices leave the screen without
        // picture-in-picture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onDestroy() {
        playerManager?.release()
        // Cleared after release so playerUiState never hands out a released player.
        playerManager = null
        super.onDestroy()
    }

    class PlayerManager(val mediaPlayer: ExoPlayer) {
        /**
         * Playback starts as soon as the player is ready, at DEFAULT_INDEX, from position 0.
         */
        val state = PlaybackState(playWhenReady = true, windowIndex = MobilePlayerActivity.DEFAULT_INDEX, position = 0L)

        fun release() = mediaPlayer.release()
    }
}
