package scopes

/** Marks the component that outlives single activities. */
interface RetainedComponent
