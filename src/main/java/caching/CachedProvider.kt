/*
 * A synchronized lazy means concurrent first calls still run source.get() once; a get that throws
 * is tried again on the next call.
 */
package caching

import providers.ValueProvider

/** Builds its value on the first get() and returns that same value afterwards. */
class CachedProvider<T>(private val source: ValueProvider<T>) : ValueProvider<T> {
    private val value by lazy { source.get() }

    override fun get(): T = value
}
