package playlists

import com.torvera.mobile.ui.playlists.PlayListsFragment

interface PlayListsInjector {
    fun injectPlaylists(playListsFragment: PlayListsFragment)
}
