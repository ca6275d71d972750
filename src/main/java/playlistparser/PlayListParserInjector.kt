package playlistparser

import com.torvera.mobile.ui.playlistparser.PlayListParserActivity

interface PlayListParserInjector {
    fun injectPlaylistParser(playListParserActivity: PlayListParserActivity)
}
