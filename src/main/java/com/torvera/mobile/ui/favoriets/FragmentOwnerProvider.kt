/*
 * Each invoke returns the same fragment given at construction, as a () -> Fragment.
 */
package com.torvera.mobile.ui.favoriets

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself, not its activity, so the store used is the fragment's.
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
