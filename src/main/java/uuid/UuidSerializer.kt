/*
 * Wraps a Uuid's two halves in a UuidProxy for Uuid.writeReplace.
 */
package uuid

object UuidSerializer {
    fun toSerialized(uuid: Uuid): Any {
        return UuidProxy(uuid.mostSignificantBits, uuid.leastSignificantBits)
    }
}
