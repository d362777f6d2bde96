package classfilter

import names.ClassId
import types.KotlinType

/**
 * TypeEnhancer: small interface to allow injecting a way to convert a computed type
 * for a classifier into a more-specific/enhanced type.
 */
interface TypeEnhancer {
    /**
     * Given the class id and the computed type, return the (possibly enhanced) type.
     */
    fun enhance(classId: ClassId, computedType: KotlinType): KotlinType?

    /**
     * Default no-op enhancer that returns the input type unchanged.
     */
    object IdentityEnhancer : TypeEnhancer {
        // Returns the same instance and never null, although the interface allows null.
        override fun enhance(classId: ClassId, computedType: KotlinType): KotlinType = computedType
    }
}
