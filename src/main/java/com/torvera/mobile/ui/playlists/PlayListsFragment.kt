package com.torvera.mobile.ui.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alboxplayer.iptv.R
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.databinding.MobilePlaylistItemLayoutBinding
import com.torvera.mobile.databinding.PlayListsFragmentBinding
import com.torvera.mobile.ui.addfiledialog.AddPlayListBottomDialog
import javax.inject.Inject

/** The stored play lists; the checked one is current. */
class PlayListsFragment : dc.BaseFragment(R.layout.play_lists_fragment) {
    @Inject
    lateinit var logger: AnalyticsLogger

    private val viewModel: PlayListsViewModel by viewModels()
    private val binding: PlayListsFragmentBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = PlayListsAdapter { viewModel.select(it.id) }
        binding.recyclerView.adapter = adapter
        viewModel.playLists.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.playListText.isVisible = it.isEmpty()
        }
        binding.floatingActionButton.setOnClickListener { AddPlayListBottomDialog().show(childFragmentManager, "add_play_list") }
    }

    class PlayListsAdapter(private val onCheck: (MoviesPlayList) -> Unit) : ListAdapter<MoviesPlayList, Holder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            MobilePlaylistItemLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.mobile_playlist_item_layout, parent, false)),
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val playList = getItem(position)
            holder.binding.playlistName.text = playList.name
            holder.binding.playListUrl.text = playList.url
            holder.binding.playlistCheckBox.setOnCheckedChangeListener(null)
            holder.binding.playlistCheckBox.isChecked = playList.current
            holder.binding.playlistCheckBox.setOnCheckedChangeListener { _, checked -> if (checked) onCheck(playList) }
        }
    }

    class Holder(val binding: MobilePlaylistItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<MoviesPlayList>() {
        override fun areItemsTheSame(oldItem: MoviesPlayList, newItem: MoviesPlayList) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MoviesPlayList, newItem: MoviesPlayList) = oldItem == newItem
    }
}
