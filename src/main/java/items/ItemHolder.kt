/*
 * Exposes a mutable ItemModel, which implementers must allow to be replaced.
 */
package items

import id.ItemModel

interface ItemHolder {
  var item: ItemModel
}
