package observers

import androidx.lifecycle.Observer
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.player.MobilePlayerActivity

/** Fills the player's side list. */
class ResultsObserver(private val activity: MobilePlayerActivity) : Observer<List<MovieItem>> {
    override fun onChanged(value: List<MovieItem>) = activity.adapter.submitList(value)
}
