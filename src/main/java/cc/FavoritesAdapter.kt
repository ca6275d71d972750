/*
 * Paged channel list: each row shows the title and a heart lit for favourites, and sends row taps
 * to onClick and heart taps to onFavorite. ChannelDiff, also used by PlaylistAdapter, treats equal
 * ids as the same row and needs every field equal to call it unchanged, so a flipped isFavorite
 * rebinds that row in place.
 */
package cc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alboxplayer.iptv.R
import com.torvera.data.model.MovieItem
import com.torvera.mobile.databinding.ChannelItemLayoutBinding

/** Channel rows with a heart: home's channels and the favourites. */
class FavoritesAdapter(
    private val onClick: (MovieItem) -> Unit,
    private val onFavorite: (MovieItem) -> Unit,
) : PagingDataAdapter<MovieItem, FavoritesAdapter.Holder>(ChannelDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        ChannelItemLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.channel_item_layout, parent, false)),
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Paging yields null for a placeholder; that row is left as it was.
        val item = getItem(position) ?: return
        holder.binding.channelItemName.text = item.title
        holder.binding.channelItemFav.isActivated = item.isFavorite
        holder.binding.root.setOnClickListener { onClick(item) }
        holder.binding.channelItemFav.setOnClickListener { onFavorite(item) }
    }

    class Holder(val binding: ChannelItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}

object ChannelDiff : DiffUtil.ItemCallback<MovieItem>() {
    override fun areItemsTheSame(oldItem: MovieItem, newItem: MovieItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MovieItem, newItem: MovieItem) = oldItem == newItem
}
