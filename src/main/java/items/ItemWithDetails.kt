package items

import id.ItemDetails

/**
 * A [HasItem] that also exposes details.
 */
interface ItemWithDetails : HasItem {
  /**
   * Read-only details that accompany the item inherited from HasItem.
   */
  val details: ItemDetails
}
