/*
 * Helpers around Okio types: hex digit tables and parsing, a UTF-8 scan that sizes a prefix in
 * UTF-16 chars, and writing part of a ByteString into a Buffer. The scan decodes each sequence by
 * hand, rejects overlong forms, surrogates and out-of-range values, and stops once the code-point
 * limit is reached.
 */
package app.util.okio

import okio.Buffer
import okio.ByteString

private val HEX_DIGIT_CHARS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * The second argument is passed on as the code-point limit of utf8CharCount.
 */
internal fun utf8ByteCountToCharCount(bs: ByteArray, codePointCount: Int): Int = utf8CharCount(bs, codePointCount)

/**
 * Case-insensitive: '7' gives 7, 'b' gives 11 and 'F' gives 15; anything else throws.
 */
internal fun hexDigitValue(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

/**
 * Returns the number of UTF-16 chars taken by the first [codePointLimit] code points of the
 * UTF-8 bytes, or -1 when a control character or malformed sequence is met before that.
 */
private fun utf8CharCount(bs: ByteArray, codePointLimit: Int): Int {
    val length = bs.size
    var i = 0

    var codePointCount = 0
    var charCount = 0
    while (i < length) {
        
        val b0 = bs[i].toInt()

        // Bytes are signed, so b0 >= 0 means 0x00 to 0x7F, a single-byte code point.
        if (b0 >= 0) {
            

            // The limit is checked before counting, so the code point at position codePointLimit
            // is never counted; a limit of 0 always yields 0.
            if (codePointCount == codePointLimit) {
                return charCount
            }

            val codePoint: Int = b0
            i++

            when {
                // '\n' and '\r' pass although they are below 0x20; other C0 and C1 controls fail
                // the whole scan.
                codePoint == '\n'.toInt()
                        || codePoint == '\r'.toInt() -> Unit
                codePoint < 0x20
                        || codePoint in 0x7f..0x9f -> return -1 
                codePoint == 0xfffd -> return -1 
            }

            charCount += if (codePoint < 0x10000) 1 else 2

            // The code point is counted, then the loop below keeps consuming a run of ASCII bytes
            // with the same checks, without going back to the lead-byte tests.
            codePointCount++

            
            while (i < length && bs[i] >= 0) {
                val codePoint2: Int = bs[i++].toInt()

                // The old count is compared, so with count 2 and limit 2 it returns before the
                // third code point is counted.
                if (codePointCount++ == codePointLimit) {
                    return charCount
                }

                when {
                    codePoint2 == '\n'.toInt()
                            || codePoint2 == '\r'.toInt() -> Unit 
                    codePoint2 < 0x20
                            || codePoint2 in 0x7f..0x9f -> return -1 
                    codePoint2 == 0xfffd -> return -1 
                }

                charCount += if (codePoint2 < 0x10000) 1 else 2
            }
        }

        
        else if (b0 shr 5 == -2) {
            // Lead bytes 0xC0 to 0xDF are -64 to -33 signed, and shr 5 gives -2 for all of them;
            // one more byte is needed after the lead.
            if (length <= i + 1) {
                // Truncated or malformed input, here and below, still returns the count when the
                // limit was already reached, since the bad bytes lie past it.
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val b1 = bs[i].toInt()
            val b2 = bs[i + 1].toInt()
            if (b2 and 0xc0 != 0x80) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            // Example: C3 A9 gives b1 -61 and b2 -87, and the xor chain yields 0xE9, the code
            // point of é.
            val codePoint: Int = b2 xor
                    (0xf80 

                            xor (b1 shl 6))

            when {
                // Values below 0x80 are overlong two-byte forms and are rejected.
                codePoint < 0x80 -> {
                    return if (codePointCount == codePointLimit) charCount else -1

                }
                
            }

            when {
                codePointCount++ == codePointLimit -> return charCount 
                codePoint == '\n'.toInt()
                        || codePoint == '\r'.toInt() -> Unit
                codePoint < 0x20
                        || codePoint in 0x7f..0x9f -> return -1 
                codePoint == 0xfffd -> return -1 
            }

            charCount += if (codePoint < 0x10000) 1 else 2

            i += 2
        }

        
        else if (b0 shr 4 == -2) {
            // Lead bytes 0xE0 to 0xEF are -32 to -17, which shr 4 maps to -2; three bytes are
            // needed.
            if (length <= i + 2) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val b1 = bs[i].toInt()
            val b2 = bs[i + 1].toInt()
            if (b2 and 0xc0 != 0x80) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val b3 = bs[i + 2].toInt()
            if (b3 and 0xc0 != 0x80) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val codePoint: Int = b3 xor
                    (0xfffe1f80.toInt() 

                            xor (b2 shl 6) xor (b1 shl 12))

            when {
                // Below 0x800 would be overlong, and 0xD800 to 0xDFFF are surrogate halves; both
                // are invalid.
                codePoint < 0x800 -> {
                    return if (codePointCount == codePointLimit) charCount else -1

                }
                
            }
            when {
                codePoint in 0xd800..0xdfff -> {
                    return if (codePointCount == codePointLimit) charCount else -1

                }
                
            }

            when {
                codePointCount++ == codePointLimit -> return charCount 
                codePoint == '\n'.toInt()
                        || codePoint == '\r'.toInt() -> Unit
                codePoint < 0x20
                        || codePoint in 0x7f..0x9f -> return -1 
                // U+FFFD, the replacement character, counts as a failure just like a control
                // character.
                codePoint == 0xfffd -> return -1 
            }

            charCount += if (codePoint < 0x10000) 1 else 2

            i += 3
        }

        
        else if (b0 shr 3 == -2) {
            // Lead bytes 0xF0 to 0xF7 are -16 to -9, which shr 3 maps to -2; four bytes are
            // needed.
            if (length <= i + 3) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val b1 = bs[i].toInt()
            val b2 = bs[i + 1].toInt()
            if (b2 and 0xc0 != 0x80) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val b3 = bs[i + 2].toInt()
            if (b3 and 0xc0 != 0x80) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val b4 = bs[i + 3].toInt()
            if (b4 and 0xc0 != 0x80) {
                return if (codePointCount == codePointLimit) charCount else -1

            }

            val codePoint: Int = b4 xor
                    (0x381f80 

                            xor (b3 shl 6) xor (b2 shl 12) xor (b1 shl 18))

            when {
                codePoint > 0x10ffff -> {
                    return if (codePointCount == codePointLimit) charCount else -1

                }
                
            }
            when {
                codePoint in 0xd800..0xdfff -> {
                    return if (codePointCount == codePointLimit) charCount else -1

                } 
            }
            when {
                // A four-byte form must decode to at least 0x10000; smaller values are overlong.
                codePoint < 0x10000 -> {
                    return if (codePointCount == codePointLimit) charCount else -1

                } 
            }

            when {
                codePointCount++ == codePointLimit -> return charCount 
                codePoint == '\n'.toInt()
                        || codePoint == '\r'.toInt() -> Unit
                codePoint < 0x20
                        || codePoint in 0x7f..0x9f -> return -1 
                codePoint == 0xfffd -> return -1 
            }

            // Code points from 0x10000 up take a surrogate pair, so U+1F600 adds 2 chars.
            charCount += if (codePoint < 0x10000) 1 else 2

            i += 4
        }

        else {
            // Any other lead byte, a stray continuation byte from 0x80 to 0xBF or one from 0xF8
            // up, is malformed.
            return if (codePointCount == codePointLimit) charCount else -1

        }
    }

    // Input ended before the limit, so every code point was counted: "a", C3 A9 and F0 9F 98 80
    // with limit 10 give 1 + 1 + 2 = 4.
    return charCount
}

/**
 * offset and byteCount index into this ByteString's bytes as returned by toByteArray.
 */
internal fun ByteString.commonWrite(buffer: Buffer, offset: Int, byteCount: Int) {
    buffer.write(this.toByteArray(), offset, byteCount)
}

internal fun getHexDigitChars(): CharArray = HEX_DIGIT_CHARS
