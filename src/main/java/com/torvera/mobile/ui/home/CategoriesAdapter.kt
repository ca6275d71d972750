/*
 * Paged list of category names shown as tiles. A tap sets the category on the fragment's main view
 * model and then navigates the main activity to home. CategoryDiff compares the strings
 * themselves, so a renamed category counts as a new item.
 */
package com.torvera.mobile.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alboxplayer.iptv.R
import com.torvera.mobile.databinding.CategoryItemLayoutBinding
import com.torvera.mobile.ui.main.MobileMainActivity

/** The category tiles; a tile shows home with that category's channels. */
class CategoriesAdapter(private val fragment: CategoriesFragment) :
    PagingDataAdapter<String, CategoriesAdapter.Holder>(CategoryDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        CategoryItemLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.category_item_layout, parent, false)),
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a paging placeholder and its tile is left unbound.
        val category = getItem(position) ?: return
        holder.binding.categoryName.text = category
        holder.binding.root.setOnClickListener {
            // The cast below requires the fragment to be hosted by MobileMainActivity.
            fragment.mainViewModel.setCategory(category)
            (fragment.requireActivity() as MobileMainActivity).navigateTo(R.id.homeFragment)
        }
    }

    class Holder(val binding: CategoryItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private object CategoryDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
