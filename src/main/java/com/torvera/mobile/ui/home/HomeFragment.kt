/*
 * Home screen fragment. One RecyclerView stacks four adapters through a ConcatAdapter, and
 * listViewModel drives them: its filters re-render the tag and its titles feed the channels. A
 * channel tap logs an event and opens the player behind the interstitial; a heart tap changes the
 * favourite in a coroutine. The banner lives with the view and pauses and resumes with the
 * fragment, while the native and interstitial providers load with each view but are destroyed only
 * with the fragment.
 */
package com.torvera.mobile.ui.home

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import adproviders.AfterAdCallback
import adproviders.InterstitialAdProvider
import adproviders.NativeAdProvider
import analytics.AnalyticsLogger
import app.playlist.actions.ChangeItemFavCoroutine
import banner.BannerController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import cc.FavoritesAdapter
import com.alboxplayer.iptv.R
import com.torvera.data.model.MovieItem
import com.torvera.mobile.databinding.FacebookButtonLayoutBinding
import com.torvera.mobile.databinding.HomeFragmentBinding
import com.torvera.mobile.databinding.HomeNativeAdLayoutBinding
import com.torvera.mobile.databinding.TagItemLayoutBinding
import com.torvera.mobile.ui.common.SingleRowAdapter
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.player.MobilePlayerActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The current play list's channels of the chosen category: a tag naming the category (it opens
 * Categories), the native ad, the Facebook button, then the channels.
 */
class HomeFragment : ec.BaseListFragment(R.layout.home_fragment) {
    @Inject
    lateinit var bannerAd: BannerController
    @Inject
    lateinit var nativeAd: NativeAdProvider
    @Inject
    lateinit var logger: AnalyticsLogger
    @Inject
    lateinit var bannerId: String
    @Inject
    lateinit var nativeId: String
    @Inject
    lateinit var facebookLink: String
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var interstitialLoader: InterstitialAdProvider
    @Inject
    lateinit var interstitialId: String

    /**
     * BIND binds the view that the constructor's layout already inflated.
     */
    val binding: HomeFragmentBinding by viewBinding(CreateMethod.BIND)

    /**
     * Kept by the fragment, not the view, so a recreated view reuses this adapter.
     */
    val channels by lazy {
        // The heart's coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed first.
        FavoritesAdapter(::openChannel) { lifecycleScope.launch { ChangeItemFavCoroutine(listViewModel, it).invoke() } }
    }

    /**
     * ifEmpty turns an empty category into null, so the all_categories string shows for both null
     * and empty.
     */
    private val tag = SingleRowAdapter(
        { TagItemLayoutBinding.bind(LayoutInflater.from(it.context).inflate(R.layout.tag_item_layout, it, false)).root },
        { row ->
            (row as TextView).text = listViewModel.filters.value?.category?.ifEmpty { null } ?: getString(R.string.all_categories)
            row.setOnClickListener { (requireActivity() as MobileMainActivity).navigateTo(R.id.categoriesFragment) }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The native row's bind shows the ad into the row's root, so that root must be a
        // FrameLayout.
        val nativeRow = SingleRowAdapter({ HomeNativeAdLayoutBinding.inflate(LayoutInflater.from(it.context)).root }, { nativeAd.show(it as FrameLayout) })
        val facebookRow = SingleRowAdapter({ FacebookButtonLayoutBinding.inflate(LayoutInflater.from(it.context)).root }, {
            it.findViewById<View>(R.id.fb_button).setOnClickListener { openFacebookLink() }
        })
        // Order fixes positions: tag 0, native 1, Facebook 2, channels from 3. Each child keeps
        // its own positions, so the tag's item 0 stays the tag.
        binding.homeRecyclerView.adapter = ConcatAdapter(tag, nativeRow, facebookRow, channels)
        // Every load state change rechecks the count, so the empty text also shows while the first
        // page is loading.
        channels.addLoadStateListener { binding.homText.isVisible = channels.itemCount == 0 }
        listViewModel.filters.observe(viewLifecycleOwner) { tag.notifyItemChanged(0) }
        // The cast is unchecked; paging is tied to the view's lifecycle and stops with the view.
        listViewModel.titles.observe(viewLifecycleOwner) { channels.submitData(viewLifecycleOwner.lifecycle, it as PagingData<MovieItem>) }
        bannerAd.loadAd(requireContext(), vb.AdUnitIds.resolve(bannerId))
        bannerAd.attachTo(binding.mobileHomeBanner)
        nativeAd.load(requireContext(), vb.AdUnitIds.resolve(nativeId))
        interstitialLoader.load(requireContext(), vb.AdUnitIds.resolve(interstitialId))
    }

    /** Opens the player once the interstitial, when one is loaded, is closed. */
    private fun openChannel(item: MovieItem) {
        logger.logEvent("channel click", bundleOf("open_from" to "home"))
        // AfterAdCallback runs start after a dismiss, a failed show or a not-ready report, so the
        // player opens with or without an ad.
        val start = { MobilePlayerActivity.start(requireContext(), item.sourceUrl, item.title, item.categorie, item.listId) }
        interstitialLoader.show(requireActivity(), AfterAdCallback(start))
    }

    override fun onResume() {
        super.onResume()
        bannerAd.onResume()
    }

    override fun onPause() {
        super.onPause()
        bannerAd.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter lets the old RecyclerView go while the fragment keeps channels.
        binding.homeRecyclerView.adapter = null
        bannerAd.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        // These providers outlive views and go only with the fragment, although onViewCreated
        // loads them again for each view.
        nativeAd.destroy()
        interstitialLoader.destroy()
    }

    /** A link is `url` or `url;title=Name`; the list is added under that name. */
    override fun onLinkLoaded(link: String) {
        // For x;title=Sports the URL is x and the name Sports; with no ;title= both are the whole
        // link.
        val url = link.substringBefore(";title=")
        PlayListParserActivity.start(requireContext(), link.substringAfter(";title=", url), url)
    }

    override fun openFacebookLink() = vb.openLink(requireContext(), facebookLink)
}
