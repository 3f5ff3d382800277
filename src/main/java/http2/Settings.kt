/*
 * Stores HTTP/2 settings in a ten-slot array indexed by id, with a bit set marking the ids that
 * were given. Getters fall back to defaults for unset ids, and merge copies only the ids set on
 * the other instance.
 */
package http2

/** Settings describe characteristics of the sending peer, which are used by the receiving peer.  */
class Settings {
    /** Bit set of the ids that have a value.  */
    private var setFlags: Int = 0
    private val values = IntArray(10)

    fun value(id: Int): Int {
        return values[id]
    }

    fun headerTableSize(): Int {
        // Mask 2 is 1 shl 1, so this checks id 1; an unset id returns -1.
        return if ((setFlags and 2) != 0) values[1] else -1
    }

    fun initialWindowSize(): Int {
        // Mask 0x80 is 1 shl 7, matching index 7.
        return if (setFlags and 0x80 != 0) values[7] else 65535
    }

    fun maxConcurrentStreams(): Int {
        return if (setFlags and 16 != 0) values[4] else Integer.MAX_VALUE
    }

    fun maxFrameSize(defaultValue: Int): Int {
        return if (setFlags and 32 != 0) values[5] else defaultValue
    }

    fun isSet(id: Int): Boolean {
        return (1 shl id) and setFlags != 0
    }

    operator fun set(id: Int, value: Int): Settings {
        // Out-of-range ids are ignored without error, leaving flags and values unchanged.
        if (id < 0 || id >= values.size) {
            return this
        }

        val bit = 1 shl id
        setFlags = setFlags or bit
        values[id] = value
        return this
    }

    fun size(): Int {
        return Integer.bitCount(setFlags)
    }

    fun merge(other: Settings) {
        for (i in 0 until Settings.count) {
            if (!other.isSet(i)) continue
            set(i, other.value(i))
        }
    }

    companion object {

        internal const val count = 10
    }
}
