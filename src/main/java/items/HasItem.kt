/*
 * Exposes a read-only ItemModel; ItemHolder declares the writable counterpart.
 */
package items

import id.ItemModel

interface HasItem {
  val item: ItemModel
}
