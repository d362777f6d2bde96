package classfilter

import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import names.Name
import types.KotlinType

/**
 * Provides access to functions, constructors, nested classes, and supertypes of a class.
 */
interface ClassMembersProvider {

    /**
     * Get all functions declared in the class.
     *
     * @param classDescriptor The class to get functions from
     * @return Collection of class functions
     */
    fun getFunctions(classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>

    /**
     * Get the constructors of the class for the given name.
     *
     * @param name The name to look up
     * @param classDescriptor The class to get constructors from
     * @return Collection of class constructors
     */
    fun getConstructors(name: Name, classDescriptor: ClassDescriptor): Collection<Any>

    /**
     * Get all nested classes of the class.
     *
     * @param classDescriptor The class to get nested classes from
     * @return Collection of nested classes
     */
    fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<ClassDescriptor>

    /**
     * Get all supertypes of the class.
     *
     * @param classDescriptor The class to get supertypes from
     * @return Collection of supertypes
     */
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    /**
     * Implementation that provides no members.
     */
    object EmptyMembersProvider : ClassMembersProvider {
        // Returns an empty list for every class.
        override fun getFunctions(classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> = emptyList()
        // The name is ignored, and no constructors are returned for any class.
        override fun getConstructors(name: Name, classDescriptor: ClassDescriptor): Collection<Any> = emptyList()
        // Without nested classes, a walk into inner declarations finds nothing.
        override fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<ClassDescriptor> = emptyList()
        // Without supertypes, a walk up the hierarchy stops at the class itself.
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList()
    }
}
