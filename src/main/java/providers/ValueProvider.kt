package providers

/** Supplies a binding's value on each get(). */
interface ValueProvider<T> {
    fun get(): T
}
