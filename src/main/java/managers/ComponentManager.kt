package managers

/** Builds the component once, on first use, from its supplier. */
class ComponentManager(private val supplier: ComponentSupplier) {
    private val component by lazy { supplier.get() }

    fun generatedComponent(): Any = component
}

/** Builds a component. */
interface ComponentSupplier {
    fun get(): Any
}
