package builders

/** Marks the builder that carries the app component down to service components. */
interface ServiceBuilder
