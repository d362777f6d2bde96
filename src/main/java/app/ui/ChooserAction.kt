/*
 * Holds one option for a list chooser, with equality and hashing over all four properties so two
 * separately built options with the same values compare equal.
 */
package app.ui

class ChooserAction(val type : Int = 0, val name : String, var selected : Boolean = false, val data : String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooserAction) return false

        if (type != other.type) return false
        if (name != other.name) return false
        // Selection counts toward equality, so flipping selected makes an option unequal to its
        // old copy and the adapter's diff rebinds that row.
        if (selected != other.selected) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChooserAction(type=$type, name=$name, isSelected=$selected, data=$data)"
    }
}
