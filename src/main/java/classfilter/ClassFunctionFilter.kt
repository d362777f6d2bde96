package classfilter

import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor

/**
 * Filters functions within a class, determining visibility.
 */
interface ClassFunctionFilter {

    /**
     * Checks if a function should be visible.
     *
     * @param classDescriptor class descriptor
     * @param functionDescriptor function descriptor to check
     * @return true if function should be visible, false otherwise
     */
    fun isVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    /**
     * Filter that hides functions carrying the annotation named by [AnnotationNames.excludedAnnotation].
     */
    object ExcludeAnnotatedFilter : ClassFunctionFilter {
        /**
         * The result depends only on the function's annotations. The class argument is unused.
         */
        override fun isVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            // Hide functions that carry the excluded annotation
            return !functionDescriptor.annotations.hasAnnotation(
                AnnotationNames.excludedAnnotation()
            )
        }
    }

    /**
     * A filter that permits everything.
     */
    object AllowAllFilter : ClassFunctionFilter {
        /**
         * Returns true for every class and function, so nothing is hidden.
         */
        override fun isVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean = true
    }
}
