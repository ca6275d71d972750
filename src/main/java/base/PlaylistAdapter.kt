/*
 * The player's side list: rows diffed by ChannelDiff show the title and a heart lit for
 * favourites; a row tap calls onSelect and a heart tap onAction. handleMovieItem is such an
 * action, going through the player view model's repository.
 */
package base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cc.ChannelDiff
import com.alboxplayer.iptv.R
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.player.PlayerViewModel

/** The player's side list; the channel playing now is shown selected. */
class PlaylistAdapter(
    private val onSelect: (MovieItem) -> Unit,
    private val onAction: (MovieItem) -> Unit,
) : ListAdapter<MovieItem, PlaylistAdapter.Holder>(ChannelDiff) {
    private var currentUrl: String? = null

    fun updateCurrentUrl(url: String) {
        // Every row is rebound, since the old and the new selected rows may be anywhere in the
        // list.
        currentUrl = url
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.player_menu_channel_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.title
        holder.fav.isActivated = item.isFavorite
        // Until updateCurrentUrl runs, currentUrl is null, so only rows whose sourceUrl is also
        // null match.
        holder.itemView.isSelected = item.sourceUrl == currentUrl
        // Listeners are set again on every bind, so a recycled row acts on the item it now shows.
        holder.itemView.setOnClickListener { onSelect(item) }
        holder.fav.setOnClickListener { onAction(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.channel_item_name)
        val fav: ImageView = view.findViewById(R.id.channel_item_fav)
    }
}

/** A side-list item's action: flips the channel's favourite flag. */
suspend fun handleMovieItem(viewModel: PlayerViewModel, item: MovieItem) = viewModel.repository.changeItemFav(item)
