/*
 * Common read-only delegate type returned for both activity and fragment bindings.
 */
package app.viewbinding

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

interface ViewBindingProperty<in R, out T : ViewBinding> : ReadOnlyProperty<R, T>
