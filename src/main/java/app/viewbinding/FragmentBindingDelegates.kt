/*
 * Builds the binding delegate for a fragment: BIND wraps the fragment's existing view, and INFLATE
 * inflates a new, unattached view from the binding's layout.
 */
package app.viewbinding

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import bindings.BindingFactories

object FragmentBindingDelegates {
    @JvmStatic
    fun <T : ViewBinding> createFragmentDelegate(
        fragment: Fragment,
        bindingClass: Class<T>,
        mode: CreateMethod
    ): ViewBindingProperty<Fragment, T> {
        return when(mode) {
            CreateMethod.BIND -> {
                // requireView throws while the fragment has no view, so this mode works only while
                // the view created in onCreateView exists.
                val binderFn: (Fragment) -> T = { frag ->
                    BindingFactories.binderFor(bindingClass).bind(fragment.requireView())
                }
                FragmentViewBindingProperty(binderFn)
            }
            CreateMethod.INFLATE -> {
                // Uses the captured fragment's layoutInflater and gives no parent, so no parent
                // layout params are applied.
                val binderFn: (Fragment) -> T = { frag ->
                    val inflaterInstance = BindingFactories.inflaterFor(bindingClass)
                    val inflater = fragment.layoutInflater
                    inflaterInstance.inflate(inflater, null, false)
                }
                FragmentViewBindingProperty(binderFn)
            }
        }
    }
}
