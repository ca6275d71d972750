/*
 * Small contracts for RecyclerView items and holders: a long item id, an enabled flag, and a
 * settable expanded flag.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView

interface Identifiable {
    val itemId: Long
}

interface ViewHolderBinder<VH : RecyclerView.ViewHolder> {
    val isEnabled: Boolean
}

interface ViewHolderAttacher<VH : RecyclerView.ViewHolder> {
    var isExpanded: Boolean
}

interface ViewHolderFactory<VH : RecyclerView.ViewHolder>
