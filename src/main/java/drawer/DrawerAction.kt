package drawer

/** The tag of a drawer entry: what tapping it does. Play list entries carry none. */
sealed class DrawerAction {
    object PlayLists : DrawerAction()
    object Favorites : DrawerAction()
    object Settings : DrawerAction()
    object RateApp : DrawerAction()
    object Other : DrawerAction()
    object PlayList : DrawerAction()
}
