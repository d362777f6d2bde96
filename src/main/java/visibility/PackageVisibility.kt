package visibility

import descriptors.Visibilities
import descriptors.Visibility

/**
 * Returns 0 for itself, 1 for private and -1 for everything else, and never null.
 */
object PackageVisibility : Visibility("package", false) {
    override fun compareVisibility(visibility: Visibility): Int? = when {
        this === visibility -> 0
        visibility === Visibilities.Private -> 1
        else -> -1
    }

    override fun getInternalDisplayName(): String = "public/*package*/"
    override fun normalize(): Visibility = Visibilities.Protected
}
