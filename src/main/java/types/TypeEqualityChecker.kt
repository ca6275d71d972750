/*
 * Declares a single equality test between two RigidTypeMarker values.
 */
package types

interface TypeEqualityChecker {
    fun equalTypes(a: RigidTypeMarker, b: RigidTypeMarker): Boolean
}
