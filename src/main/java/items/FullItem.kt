package items

import adapter.Identifiable

/**
 * Combines [Identifiable], [ItemHolder], [HasIcon], [Activatable] and [HasDescription].
 */
interface FullItem :
    Identifiable,
    ItemHolder,
    HasIcon,
    Activatable,
    HasDescription
