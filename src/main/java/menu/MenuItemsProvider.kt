package menu

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

/** The drawer's fixed entries: the top ones and the sticky footer ones. */
class MenuItemsProvider(
    val drawerItems: List<IDrawerItem<*>>,
    val stickyDrawerItems: List<IDrawerItem<*>>,
)
