/*
 * Serialized form of a Uuid: writeExternal stores the high long and then the low long, and
 * readExternal reads them back in that order. After reading, readResolve returns the Uuid built by
 * Uuid.fromLongs in place of the proxy.
 */
package uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

class UuidProxy(
    private var mostSignificantBits: Long,
    private var leastSignificantBits: Long,
) : Externalizable {

    /** Java deserialization creates the proxy through this constructor, then calls readExternal. */
    constructor() : this(0L, 0L)

    override fun readExternal(input: ObjectInput) {
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    private fun readResolve(): Any {
        return Uuid.fromLongs(mostSignificantBits, leastSignificantBits)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
