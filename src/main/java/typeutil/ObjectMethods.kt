package typeutil

/**
 * True only for one parameter whose type is the class java.lang.Object; a missing, extra or
 * differently typed parameter gives false.
 */
private fun hasSingleObjectParameter(method: JavaMethod): Boolean {
    val parameterType = method.valueParameters.singleOrNull()?.type as? JavaClassifierType ?: return false
    val classifier = parameterType.classifier
    return classifier is JavaClass && classifier.fqName?.asString() == "java.lang.Object"
}

/**
 * Only the exact Object signatures match: toString and hashCode with no parameters, and equals
 * with one Object parameter.
 */
private fun isObjectMethod(method: JavaMethod): Boolean {
    return when (method.name.asString()) {
        "toString", "hashCode" -> method.valueParameters.isEmpty()
        "equals" -> hasSingleObjectParameter(method)
        else -> false
    }
}

/**
 * Checks whether the member is a method of an interface that redeclares
 * `toString()`, `hashCode()` or `equals(java.lang.Object)`.
 */
fun JavaMember.isObjectMethodInInterface(): Boolean =
    containingClass.isInterface && this is JavaMethod && isObjectMethod(this)
