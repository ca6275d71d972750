/*
 * Builds the lifecycle-aware binding delegate for an activity in one of two modes. BIND attaches a
 * generated binding to the view already set as the activity's content, while INFLATE creates a new
 * view tree from the binding's own layout.
 */
package app.viewbinding

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import bindings.BindingFactories

object ActivityBindingDelegates {
    @JvmStatic
    fun <T : ViewBinding> createActivityDelegate(
        activity: ComponentActivity,
        bindingClass: Class<T>,
        mode: CreateMethod
    ) : ViewBindingProperty<ComponentActivity, T> {
        return when (mode) {
            CreateMethod.BIND -> {
                // The content frame must hold exactly one child, which becomes the root passed to
                // bind; zero children or more than one raise IllegalStateException through error.
                val rootViewFinder = { act: Activity ->
                    val contentView = act.findViewById<ViewGroup>(android.R.id.content)
                        ?: error("Activity has no content view")
                    when (contentView.childCount) {
                        0 -> error("Content view has no children. Provide root view explicitly")
                        1 -> contentView.getChildAt(0)
                        else -> error("More than one child view found in Activity content view")
                    }
                }

                ActivityViewBindingProperty(ActivityBindingFunction(bindingClass, rootViewFinder))
            }

            CreateMethod.INFLATE -> {
                // Inflates with no parent and no attaching, using the layoutInflater of the
                // activity given to createActivityDelegate rather than the lambda argument.
                val binderFunction: (ComponentActivity) -> T = { act ->
                    val inflaterInstance = BindingFactories.inflaterFor(bindingClass)
                    val inflater = activity.layoutInflater
                    inflaterInstance.inflate(inflater, null, false)
                }
                ActivityViewBindingProperty(binderFunction)
            }
        }
    }
}
