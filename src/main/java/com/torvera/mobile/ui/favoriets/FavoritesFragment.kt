/*
 * Shows the favorites as a paged list. The view model's paged items are observed and passed to an
 * adapter whose click and favorite-toggle handlers reach back into this fragment. A load-state
 * listener switches between the list and the empty text. Everything attached in onViewCreated is
 * detached in onDestroyView, so the observer, listener and adapter do not outlive the view.
 */
package com.torvera.mobile.ui.favoriets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alboxplayer.iptv.R
import com.torvera.mobile.databinding.FavoritesFragmentBinding
import cc.FavoritesAdapter
import dc.FragmentObserver
import javax.inject.Inject

class FavoritesFragment : dc.BaseFragment(R.layout.favorites_fragment) {

    val viewModel by createViewModelLazy(
        FavoritesViewModel::class,
        ViewModelStoreProvider(FragmentOwnerProvider(this))
    )
    val viewBinding: FavoritesFragmentBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var logger: analytics.AnalyticsLogger

    /**
     * Lazy and held by the fragment, so the handlers, the visibility listener and onDestroyView
     * all reach one adapter instance, even when the view is recreated.
     */
    val adapter by lazy {
        FavoritesAdapter(
            ChannelClickHandler(this),
            FavoriteToggleHandler(this)
        )
    }

    // Shows the list or the empty-state text depending on the item count
    private val visibilityHandler by lazy {
        ListVisibilityHandler(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.favoritesRecyclerView.adapter = adapter
        adapter.addLoadStateListener(visibilityHandler)
        viewModel.items.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.removeLoadStateListener(visibilityHandler)
        viewModel.items.removeObservers(viewLifecycleOwner)
        viewBinding.favoritesRecyclerView.apply {
            adapter = null
            removeAllViews()
        }
    }
}
