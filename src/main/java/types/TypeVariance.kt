/*
 * The label on each constant is what toString returns, so IN prints "in".
 */
package types

enum class TypeVariance(private val label: String) {
    IN("in"),
    OUT("out"),
    INV("");

    override fun toString(): String = label
}
