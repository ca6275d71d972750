/*
 * Helpers that build read-only collections from flat argument lists; the set keeps insertion
 * order.
 */
package collect

/** Read-only map built from an array that alternates key and value. */
object ArrayBackedMap {
    /**
     * Pair i comes from slots 2i and 2i+1, so size 2 reads slots 0 to 3; a repeated key keeps its
     * later value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <K, V> create(size: Int, keysAndValues: Array<Any?>): Map<K, V> =
        (0 until size).associate { keysAndValues[2 * it] as K to keysAndValues[2 * it + 1] as V }
}

/** Read-only set of a known size. */
class FixedSet<T> private constructor(items: Set<T>) : Set<T> by items {
    companion object {
        @JvmStatic
        fun <T> construct(size: Int, vararg items: T): FixedSet<T> = FixedSet(LinkedHashSet<T>(size).apply { addAll(items) })
    }
}

/** Checks made before a map of providers is built. */
object MapChecks {
    @JvmStatic
    fun checkEntry(key: String, value: Any?) {
        // Throws IllegalArgumentException naming the key whose value is null.
        requireNotNull(value) { "Map contains a null value for key $key" }
    }
}
