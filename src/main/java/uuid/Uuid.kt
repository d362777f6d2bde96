/*
 * Immutable 128-bit identifier held as two signed longs, which converts to and from the
 * 36-character dashed hex form. Equality and hashing use only the two halves. During Java
 * serialization, writeReplace swaps each instance for a UuidProxy, and the proxy rebuilds it
 * through fromLongs, so values with both halves zero come back as the shared NIL.
 */
package uuid

import numbers.Unsigned
import java.io.Serializable

class Uuid(
    val mostSignificantBits: Long,
    val leastSignificantBits: Long,
) : Serializable {
    override fun toString(): String {
        // Writes the hex groups back to front into the 8-4-4-4-12 layout
        val buff = ByteArray(36)
        // Dashes go at indexes 8, 13, 18 and 23; the groups between them come from lsb (24-35,
        // 19-22) and from msb shifted by 0, 16 and 32 bits (14-17, 9-12, 0-7).
        writeHex(leastSignificantBits, buff, 24, 6)
        buff[23] = '-'.code.toByte()
        writeHex(leastSignificantBits ushr 48, buff, 19, 2)
        buff[18] = '-'.code.toByte()
        writeHex(mostSignificantBits, buff, 14, 2)
        buff[13] = '-'.code.toByte()
        writeHex(mostSignificantBits ushr 16, buff, 9, 2)
        buff[8] = '-'.code.toByte()
        writeHex(mostSignificantBits ushr 32, buff, 0, 4)
        return String(buff)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // Folds the halves together: msb 1 and lsb 2 give hilo 3 and hash 3; equal Uuids share a
        // hash because only the two fields are used.
        val hilo = mostSignificantBits xor leastSignificantBits
        return (hilo shr 32).toInt() xor hilo.toInt()
    }

    /**
     * Java serialization calls this, so the stream holds a UuidProxy with the two longs instead of
     * this class's fields.
     */
    private fun writeReplace(): Any {
        return UuidSerializer.toSerialized(this)
    }

    companion object {
        val NIL = Uuid(0L, 0L)
        private val comparator: Comparator<Uuid> = Comparator { a, b -> compareUuids(a, b) }

        fun fromLongs(mostSignificantBits: Long, leastSignificantBits: Long): Uuid {
            return if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
                NIL
            } else {
                Uuid(mostSignificantBits, leastSignificantBits)
            }
        }

        fun fromString(uuidString: String): Uuid {
            // Only the length is checked up front; a group that is not hex makes toLong throw
            // NumberFormatException.
            if (uuidString.length != 36) {
                throw IllegalArgumentException("Expected a 36-char string in the standard uuid format.")
            }
            // Builds msb from the 8-, 4- and 4-digit groups, each shift making room for the next
            // 16 bits; 00000000-0000-0001-0000-000000000002 gives msb 1 and lsb 2.
            var msb = uuidString.substring(0, 8).toLong(16)
            msb = msb shl 16
            requireDashAt(uuidString, 8)
            msb = msb or uuidString.substring(9, 13).toLong(16)
            msb = msb shl 16
            requireDashAt(uuidString, 13)
            msb = msb or uuidString.substring(14, 18).toLong(16)
            requireDashAt(uuidString, 18)
            var lsb = uuidString.substring(19, 23).toLong(16)
            // The 4-digit group fills the top 16 bits and the 12-digit group fills the low 48.
            lsb = lsb shl 48
            requireDashAt(uuidString, 23)
            lsb = lsb or uuidString.substring(24, 36).toLong(16)
            return fromLongs(msb, lsb)
        }

        private fun compareUuids(a: Uuid, b: Uuid): Int {
            // Orders by the high half first and compares the low halves only when the high halves
            // match.
            return if (a.mostSignificantBits != b.mostSignificantBits) {
                val a1 = Unsigned.flipSign(a.mostSignificantBits)
                val b1 = Unsigned.flipSign(b.mostSignificantBits)
                java.lang.Long.compareUnsigned(a1, b1)
            } else {
                val a2 = Unsigned.flipSign(a.leastSignificantBits)
                val b2 = Unsigned.flipSign(b.leastSignificantBits)
                java.lang.Long.compareUnsigned(a2, b2)
            }
        }
    }
}
