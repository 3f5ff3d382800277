/*
 * Collects validations and checks input against them. An empty list means valid.
 */
package validator

/**
 * Checks an input text against the validations added to it; the text is valid when every one
 * passes (and when none is added).
 */
class InputValidator {

    private val validations = mutableListOf<(String) -> Boolean>()

    fun add(validation: (String) -> Boolean) {
        validations.add(validation)
    }

    /**
     * all stops at the first failing validation, in the order they were added.
     */
    fun isValid(input: String): Boolean = validations.all { it(input) }

}
