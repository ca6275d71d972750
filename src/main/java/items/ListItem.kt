package items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.Identifiable
import adapter.ViewHolderAttacher
import adapter.ViewHolderBinder
import adapter.ViewHolderFactory

/**
 * An [Activatable], [Identifiable] list item that binds, attaches and creates
 * view holders of type [VH].
 */
interface ListItem<VH : RecyclerView.ViewHolder> :
    ViewHolderBinder<VH>, ViewHolderAttacher<VH>, ViewHolderFactory<VH>,
    Identifiable, Activatable {
  override val itemId: Long
  /**
   * The only mutable member here; every other property is read-only.
   */
  override var isExpanded: Boolean
  val viewType: Int
  override val isEnabled: Boolean
  /**
   * Builds a plain View from context and parent, apart from the inherited factory members.
   */
  fun createView(context: Context, parent: ViewGroup): View
}
