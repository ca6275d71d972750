/*
 * Exposes a read-only ItemIcon for an item.
 */
package items

import id.ItemIcon

interface HasIcon {
  val icon: ItemIcon
}
