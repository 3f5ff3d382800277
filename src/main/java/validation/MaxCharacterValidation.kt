/*
 * Passes inputs no longer than the limit. With a limit of 3, "abc" passes and "abcd" fails.
 */
package validation

/** An input's check that it holds at most [maxCharacters] characters. */
class MaxCharacterValidation(private val maxCharacters: Int) : (String) -> Boolean {
    override fun invoke(input: String) = input.length <= maxCharacters
}
