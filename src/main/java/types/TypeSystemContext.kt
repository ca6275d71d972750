/*
 * Declares the queries and builders for working with types through marker interfaces:
 * constructors, arguments, projections, flexible bounds, nullability and substitution. It extends
 * TypeEqualityChecker, so every implementation must also provide equalTypes. Many lookups have
 * nullable results, including asTypeParameter, typeConstructor, toDefinitelyNotNull,
 * getOriginalType, withNullabilityFlag, asFlexibleOrNull, getParameterAt, getTypeBounds and
 * fastCorrespondingSupertypes, so callers must handle null.
 */
package types

interface TypeSystemContext : TypeEqualityChecker {
    fun createIntersectionType(types: List<KotlinTypeMarker>): KotlinTypeMarker
    fun isIntersection(constructor: TypeConstructorMarker): Boolean
    fun getArgumentCount(type: KotlinTypeMarker): Int
    /**
     * Consumes the TypeBounds that getTypeBounds may return, after the caller has checked that
     * result for null.
     */
    fun getTypeArgument(bounds: TypeBounds): TypeArgumentMarker
    fun isStarProjection(typeArgument: TypeArgumentMarker): Boolean
    fun asTypeParameter(type: RigidTypeMarker): TypeParameterMarker?
    fun areEqualConstructors(a: TypeConstructorMarker, b: TypeConstructorMarker): Boolean
    fun isDynamic(type: RigidTypeMarker): Boolean
    /**
     * Accepts any KotlinTypeMarker, unlike getLowerBound, which requires a FlexibleType.
     */
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): RigidTypeMarker
    fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker?
    fun isDenotable(constructor: TypeConstructorMarker): Boolean
    fun asSimpleType(type: RigidTypeMarker): SimpleTypeMarker
    fun isError(type: KotlinTypeMarker): Boolean
    /**
     * The result is a nullable list, so null and an empty list are separate outcomes that callers
     * may need to tell apart.
     */
    fun fastCorrespondingSupertypes(
        type: RigidTypeMarker,
        constructor: TypeConstructorMarker
    ): List<RigidTypeMarker>?

    fun withNullability(type: SimpleTypeMarker): RigidTypeMarker
    /**
     * Takes a FlexibleType and may return null.
     */
    fun toDefinitelyNotNull(type: FlexibleType): DefinitelyNotNullMarker?
    fun isNullableType(type: RigidTypeMarker): Boolean
    fun getTypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>
    fun isStarProjectionOf(
        typeProjection: TypeProjectionMarker,
        constructor: TypeConstructorMarker
    ): Boolean

    fun getOriginalType(type: FlexibleTypeMarker): KotlinTypeMarker?
    fun isPrimitiveType(constructor: TypeConstructorMarker): Boolean
    fun isMarkedNullable(type: KotlinTypeMarker): Boolean
    fun withNullabilityOf(type: KotlinTypeMarker): RigidTypeMarker
    fun makeNullable(type: KotlinTypeMarker): RigidTypeMarker
    fun getArgument(parameter: TypeParameterMarker, index: Int): TypeArgumentMarker

    /**
     * Takes the nullability as an explicit flag, unlike withNullability and makeNullable, and it
     * can return null.
     */
    fun withNullabilityFlag(type: RigidTypeMarker, nullable: Boolean): RigidTypeMarker?
    fun asRawType(type: RigidTypeMarker): FlexibleTypeMarker
    fun getLowerBound(type: FlexibleType): RigidTypeMarker
    fun typeConstructorOf(type: RigidTypeMarker): TypeConstructorMarker
    fun getCapturedTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker
    fun getUpperBound(type: FlexibleType): RigidTypeMarker
    /**
     * Reads a TypeVariance from a projection; getTypeOfProjection does the same for a type
     * argument.
     */
    fun getVariance(typeProjection: TypeProjectionMarker): TypeVariance
    fun isCapturedStarProjection(type: KotlinTypeMarker): Boolean
    fun createTypeProjection(source: TypeProjectionSource): TypeProjectionMarker
    fun isSingleClassifierType(type: KotlinTypeMarker): Boolean

    fun isStubType(type: RigidTypeMarker): Boolean
    fun getParametersCount(constructor: TypeConstructorMarker): Int
    fun isRawType(type: FlexibleTypeMarker): Boolean
    /**
     * Gives the FlexibleType that getLowerBound, getUpperBound and toDefinitelyNotNull require;
     * callers must check for null before making those calls.
     */
    fun asFlexibleOrNull(type: KotlinTypeMarker): FlexibleType?
    fun withMarkedNotNull(type: KotlinTypeMarker, isMarkedNullable: Boolean): KotlinTypeMarker?
    fun getArgumentAt(type: RigidTypeMarker, index: Int): TypeArgumentMarker
    /**
     * createTypeSubstitutor is the only member here that produces the TypeSubstitutor this needs.
     */
    fun substitute(type: RigidTypeMarker, substitutor: TypeSubstitutor): RigidTypeMarker
    fun isNotNullable(type: RigidTypeMarker): Boolean
    fun getTypeOfProjection(typeArgument: TypeArgumentMarker): TypeVariance
    fun getProjectionType(typeArgument: TypeArgumentMarker): KotlinTypeMarker
    fun getTypeArgumentAt(type: KotlinTypeMarker, index: Int): TypeArgumentMarker
    fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean
    fun getBounds(type: RigidTypeMarker): Collection<KotlinTypeMarker>
    fun isInlineClassType(constructor: TypeConstructorMarker): Boolean
    fun isFunctionType(type: KotlinTypeMarker): Boolean
    fun createTypeSubstitutor(type: FlexibleTypeMarker): TypeSubstitutor
    fun getRepresentativeType(type: KotlinTypeMarker): KotlinTypeMarker
    fun isFinalClassifier(constructor: TypeConstructorMarker): Boolean
    fun getTypeParameterIndex(parameter: TypeParameterMarker): Int
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean
    fun isCapturedFlexible(type: RigidTypeMarker): Boolean
    fun isNothingType(type: KotlinTypeMarker): Boolean
    /**
     * Unlike getArgument, this returns a nullable projection; getParametersCount reports the count
     * for the same constructor.
     */
    fun getParameterAt(constructor: TypeConstructorMarker, index: Int): TypeProjectionMarker?
    fun isClassOrInterface(constructor: TypeConstructorMarker): Boolean
    fun getTypeBounds(type: FlexibleTypeMarker): TypeBounds?
}
