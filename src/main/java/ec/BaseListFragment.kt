package ec

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import com.alboxplayer.iptv.R
import com.torvera.mobile.ui.main.MainViewModel
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity

/** A screen of the current play list: the search and refresh menu, and the hand-over of a linked play list. */
abstract class BaseListFragment(@LayoutRes layout: Int) : dc.BaseFragment(layout) {
    val listViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /** A play list link the app was opened with goes to the first list screen shown, once. */
    override fun onStart() {
        super.onStart()
        MobileMainActivity.launchUrl?.let {
            MobileMainActivity.launchUrl = null
            onLinkLoaded(it)
        }
    }

    abstract fun onLinkLoaded(link: String)

    abstract fun openFacebookLink()

    /** Reads the current play list again from where it came from. */
    fun refreshPlayList() {
        val playList = listViewModel.lists.value ?: return
        PlayListParserActivity.start(requireContext(), playList.name, playList.url)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
        (menu.findItem(R.id.app_bar_search).actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = onQueryTextChange(query)

            override fun onQueryTextChange(query: String?): Boolean {
                val filters = listViewModel.filters
                if (filters.value?.query != query.orEmpty()) filters.value = filters.value?.copy(query = query.orEmpty())
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_refresh_play_list) return super.onOptionsItemSelected(item)
        refreshPlayList()
        return true
    }
}
