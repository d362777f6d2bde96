/*
 * Value holder for a quota type, its limit and an optional reset pattern, with equality and
 * hashing over all three fields.
 */
package co.solvaza.library.managers

class QuotaInfo(
    val type: String,
    var limitation: Int,
    val quotaResetPattern: String?
) {
    override fun hashCode(): Int {
        var result = type.hashCode()
        // Standard 31-multiplier combination, where a null reset pattern contributes 0. Because
        // limitation is mutable, changing it changes the hash.
        result = 31 * result + limitation
        result = 31 * result + (quotaResetPattern?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuotaInfo) return false

		if (type != other.type) return false
		if (limitation != other.limitation) return false
		if (quotaResetPattern != other.quotaResetPattern) return false

        return true
    }

    override fun toString(): String {
        return "QuotaInfo(type=$type, limitation=$limitation, quotaResetPattern=$quotaResetPattern)"
	}
}
