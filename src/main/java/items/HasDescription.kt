/*
 * Exposes a read-only ItemModel under the name description.
 */
package items

import id.ItemModel

interface HasDescription {
  val description: ItemModel
}
