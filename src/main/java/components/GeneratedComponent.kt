package components

/** Marks a component of the app's hand-written dependency graph. */
interface GeneratedComponent

/** Holds the component that injects its owner. */
interface GeneratedComponentManager {
    fun generatedComponent(): Any
}
