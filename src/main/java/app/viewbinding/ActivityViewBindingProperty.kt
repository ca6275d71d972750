/*
 * Read-only binding delegate for activities that gives the activity itself to the lifecycle-aware
 * base class as the lifecycle owner.
 */
package app.viewbinding

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty

class ActivityViewBindingProperty<in A : ComponentActivity, VB : ViewBinding>(
    viewBinder: (A) -> VB
) : LifecycleViewBindingProperty<A, VB>(viewBinder), ViewBindingProperty<A, VB> {

    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef
}
