/*
 * Attaches font icons to drawer entries by giving the drawer an ImageHolder that builds its
 * drawable only when asked.
 */
package util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.model.interfaces.Iconable

/** Gives drawer entries font icons; the drawable is drawn with the context the drawer shows it in. */
object DrawerIcons {
    @JvmStatic
    fun setIcon(item: Iconable, icon: IIcon) {
        // The holder starts with no drawable, so the drawer has to call decideIcon. That call
        // builds an IconicsDrawable in the drawer's own context, tinted with the drawer's icon
        // colour; the tint flag and paddingDp are not read.
        item.icon = object : ImageHolder(null as Drawable?) {
            override fun decideIcon(ctx: Context, iconColor: ColorStateList, tint: Boolean, paddingDp: Int): Drawable =
                IconicsDrawable(ctx, icon).apply { setTintList(iconColor) }
        }
    }
}
