/*
 * Binds a ViewBinding for an activity by finding its root view with rootViewFinder and passing
 * that view to the binder for bindingClass.
 */
package app.viewbinding

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import bindings.BindingFactories

class ActivityBindingFunction<T : ViewBinding>(
    val bindingClass: Class<T>,
    val rootViewFinder: (Activity) -> View
) : (ComponentActivity) -> T {

    override fun invoke(activity: ComponentActivity): T {
        val binder = BindingFactories.binderFor(bindingClass)

        return binder.bind(rootViewFinder(activity))
    }
}
