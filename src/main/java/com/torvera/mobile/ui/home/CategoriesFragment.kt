/*
 * Shows the playlist categories from the activity-scoped main view model and hosts a banner ad.
 * The categories observer and the banner are set up in onViewCreated and torn down in
 * onDestroyView. The banner is paused and resumed along with the fragment. The options menu hides
 * search and starts a playlist refresh on the main thread.
 */
package com.torvera.mobile.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alboxplayer.iptv.R
import com.torvera.mobile.databinding.CategoriesFragmentBinding
import com.torvera.mobile.ui.main.MainViewModel
import dc.FragmentObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesFragment : ec.BaseListFragment(R.layout.categories_fragment) {

    /**
     * Built from the activity's store and factory, so this fragment shares one MainViewModel
     * instance with the activity and its other fragments.
     */
    val mainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityStoreProvider(this),
        factoryProducer = ActivityFactoryProvider(this)
    )

    @Inject
    lateinit var bannerAd: banner.BannerController
    val binding: CategoriesFragmentBinding by viewBinding(CreateMethod.BIND)

    @Inject
    lateinit var logger: analytics.AnalyticsLogger

    @Inject
    lateinit var bannerId: String

    @Inject
    lateinit var facebookLink: String

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        mainViewModel.categories.observe(viewLifecycleOwner, FragmentObserver(this))
        // The ad unit id is resolved from the injected id before loading, and the banner is
        // attached to its container only afterwards.
        bannerAd.loadAd(requireContext(), vb.AdUnitIds.resolve(bannerId))
        bannerAd.attachTo(binding.categoriesBanner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainViewModel.categories.removeObservers(
            viewLifecycleOwner
        )
        binding.categoriesRecyclerView.apply {
            adapter = null
            removeAllViews()
        }
        binding.categoriesBanner.apply {
            // The ad is destroyed before its container's views are removed.
            bannerAd.destroy()
            removeAllViews()
        }
    }

    override fun onResume() {
        super.onResume()
        bannerAd.onResume()
    }

    override fun onPause() {
        super.onPause()
        bannerAd.onPause()
    }

    /**
     * Left empty, so a loaded link causes no action here.
     */
    override fun onLinkLoaded(link: String) {
    }

    override fun openFacebookLink() {
        vb.openLink(requireContext(), facebookLink)
    }

    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.app_bar_search).isVisible = false
    }

    /**
     * Returns false for every item, including refresh, so the menu event keeps propagating to
     * other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh_play_list -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    refreshPlayList()
                }
            }
        }
        return false
    }
}
