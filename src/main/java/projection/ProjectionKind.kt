package projection

/** How a type argument is projected: invariant, `in` or `out`. */
enum class ProjectionKind { INV, IN, OUT }
