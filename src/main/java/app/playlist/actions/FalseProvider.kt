/*
 * Stateless singleton function that takes no arguments and always returns false.
 */
package app.playlist.actions

object FalseProvider: () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
