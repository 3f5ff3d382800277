/*
 * Marks a view that can report whether its current input is valid.
 */
package ui.validation

interface Validatable <T> {

    fun isValid(): Boolean
}
