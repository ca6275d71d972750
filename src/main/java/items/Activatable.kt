/*
 * Exposes a read-only activation flag that list item contracts build on.
 */
package items

interface Activatable {
  val isActivated: Boolean
}
