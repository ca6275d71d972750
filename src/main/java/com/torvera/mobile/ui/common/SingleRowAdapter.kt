/*
 * Always one item, so a ConcatAdapter can slot a fixed row among other lists; create runs once per
 * holder and bind on every rebind, such as after notifyItemChanged(0).
 */
package com.torvera.mobile.ui.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One fixed row of a list, made by [create] and filled by [bind]. */
class SingleRowAdapter(
    private val create: (ViewGroup) -> View,
    private val bind: (View) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(create(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView)
}
