/*
 * Holds a lowercase hex digit table and two e_2 extensions: readUtf8Line handles a line with or
 * without a '\r' before the newline index, and selectPrefix steps through an int-encoded trie
 * while moving across nodes starting at head.
 */
package app.util.okio

import java.io.EOFException

import ye0.e_2
import ye0.r_2
import ye0.v_2

private val HEX_DIGITS = "0123456789abcdef".toByteArray()

internal fun getHexDigits(): ByteArray = HEX_DIGITS

@Throws(EOFException::class)
fun e_2.readUtf8Line(newline: Long): String = when {
    // Example: newline 5 with n0(4) equal to '\r' gives G0(4) then skip(2); otherwise G0(5) then
    // skip(1). The newline > 0 test keeps index -1 from being probed.
    newline > 0 && n0(newline - 1) == '\r'.toByte() -> {
        G0(newline - 1L).also {
            skip(2L)
        }
    }
    else -> {
        G0(newline).also {
            skip(1L)
        }
    }
}

/**
 * Walks the options trie over the buffered bytes and returns the index of the matched option,
 * -1 if nothing matches, or -2 when [selectTruncated] is set and the buffer ends inside a prefix.
 */
fun e_2.selectPrefix(options: r_2, selectTruncated: Boolean = false): Int {
    val head = p ?: return if (selectTruncated) -2 else -1

    var s: v_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    // Each trie node starts with a scan-or-select entry, followed by the option index that ends
    // there, or -1.
    val trie = options.n()
    var stringIndex = 0

    var result = -1



    traverseTrie@ while (true) {
        val scanOrSelect = trie[stringIndex++]

        val next = trie[stringIndex++]
        if (next != -1) {
            result = next
        }

        if (s == null) {
            break 
        }

        if (scanOrSelect < 0) {
            // A negative entry means a run of bytes that must all match.
            val trieLimit = stringIndex + (scanOrSelect * -1)
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[stringIndex++]) return result 
                val scanComplete = stringIndex == trieLimit
                if (pos == limit) {
                    s = s!!.f!! 
                    pos = s.b
                    data = s.a
                    limit = s.c
                    // Coming back to head is taken as the end of input: a partial run ends as
                    // truncated, while a complete one stops at the next loop top.
                    if (s === head) {
                        if (!scanComplete) break@traverseTrie
                        s = null 
                    }
                }
                if (scanComplete) {
                    break
                }
            }

            val selectChoice = trie[stringIndex]
            if (selectChoice >= 0) return selectChoice
            // A negative choice is a negated node index, so -12 continues at index 12.
            stringIndex = -selectChoice
        } 
        else {
            // A positive entry is the number of alternative bytes to choose from.
            val byte = data[pos++].toInt() and 0xff
            // Example: 2 read at index 0 leaves stringIndex 2, so the candidate bytes sit at 2 and
            // 3 and their choices at 4 and 5.
            val selectLimit = stringIndex + scanOrSelect
            while (true) {
                if (stringIndex == selectLimit) return result 

                if (byte == trie[stringIndex]) {
                    val selectChoice = trie[stringIndex + scanOrSelect]

                    if (pos == limit) {
                        s = s!!.f!! 
                        pos = s.b
                        data = s.a
                        limit = s.c
                        if (s === head) {
                            s = null 
                        }
                    }

                    if (selectChoice >= 0) return selectChoice
                    stringIndex = -selectChoice
                    break
                }
                stringIndex++
            }
        }
    }

    
    
    // Reached when input runs out mid-match; without selectTruncated the last option recorded
    // along the path is returned.
    return if (selectTruncated) -2 else result
}
