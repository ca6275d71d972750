/*
 * Declares empty marker interfaces for types, constructors, parameters, arguments and projections.
 * Their subtyping fixes which markers may stand where another is expected.
 */
package types

// Markers the type system context speaks in; each implementation gives them their meaning.
interface KotlinTypeMarker
/**
 * Rigid markers cover simple and definitely-not-null types, while flexible ones sit directly under
 * KotlinTypeMarker.
 */
interface RigidTypeMarker : KotlinTypeMarker
interface SimpleTypeMarker : RigidTypeMarker
interface FlexibleTypeMarker : KotlinTypeMarker
interface DefinitelyNotNullMarker : RigidTypeMarker
interface TypeConstructorMarker
interface TypeParameterMarker
interface TypeArgumentMarker
interface TypeProjectionMarker
interface FlexibleType : FlexibleTypeMarker
interface TypeBounds
interface TypeSubstitutor
interface TypeProjectionSource
