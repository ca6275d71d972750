/*
 * Maps ProjectionKind INV, IN and OUT to the TypeVariance constants of the same names.
 */
package types

import projection.ProjectionKind

internal fun ProjectionKind.toVariance(): TypeVariance = when (this) {
    ProjectionKind.INV -> TypeVariance.INV
    ProjectionKind.IN -> TypeVariance.IN
    ProjectionKind.OUT -> TypeVariance.OUT
}
