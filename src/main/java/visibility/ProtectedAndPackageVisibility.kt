/*
 * compareVisibility returns 0 for itself, null for Local, 1 for Private, and -1 for public and
 * every other visibility. normalize always returns Protected.
 */
package visibility

import descriptors.Visibilities
import descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun compareVisibility(visibility: Visibility): Int? = when {
        this == visibility -> 0
        visibility === Visibilities.Local -> null
        Visibilities.isPublic(visibility) -> -1
        visibility === Visibilities.Private -> 1
        else -> -1
    }

    override fun getInternalDisplayName(): String = "protected/*protected and package*/"
    override fun normalize(): Visibility = Visibilities.Protected
}
