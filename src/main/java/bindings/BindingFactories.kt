/*
 * Reflection turns a ViewBinding class into a Binder or an Inflater: each looks up its static
 * method once, then invokes it with a null receiver and casts the result back.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Calls a binding class's static bind(View) and inflate(LayoutInflater). */
object BindingFactories {
    fun interface Binder<T> {
        fun bind(view: View): T
    }

    fun interface Inflater<T> {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T
    }

    fun <T : ViewBinding> binderFor(bindingClass: Class<T>): Binder<T> {
        // Throws NoSuchMethodException here, when the Binder is made, if the class has no public
        // bind(View).
        val bind = bindingClass.getMethod("bind", View::class.java)
        return Binder { bindingClass.cast(bind.invoke(null, it))!! }
    }

    fun <T : ViewBinding> inflaterFor(bindingClass: Class<T>): Inflater<T> {
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // Inflates without the parent, then adds the root only when attachToParent is true and
        // parent is not null.
        return Inflater { inflater, parent, attachToParent ->
            bindingClass.cast(inflate.invoke(null, inflater))!!.also { if (attachToParent) parent?.addView(it.root) }
        }
    }
}
