/*
 * Checks how a multi-variant selection finds the product variant for the forms chosen. There are
 * two kinds of form, sizes and colours, and three variants, each listing the ids of its forms. A
 * variant comes out only when one form of every kind is chosen and some variant lists exactly
 * those ids.
 */
package selection

import app.selection.model.ProductVariant
import forms.Form
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionTest {

    /**
     * Minimal Form whose value and option ids are its own id, so matching goes by the id alone.
     */
    private data class Option(override val id: String) : Form {
        override val value get() = id
        override val optionIds get() = listOf(id)
    }

    /**
     * Variant whose formIds hold one size id and one colour id.
     */
    private data class Variant(override val id: String, override val formIds: List<String>) : ProductVariant

    private val small = Option("small")
    private val large = Option("large")
    private val red = Option("red")
    private val white = Option("white")
    private val smallRed = Variant("1", listOf("small", "red"))
    private val largeRed = Variant("2", listOf("large", "red"))
    /**
     * There is no small-white variant, so that pair can match nothing.
     */
    private val largeWhite = Variant("3", listOf("large", "white"))

    /**
     * Passes the two kinds in size-then-colour order, the chosen forms, and all three variants.
     */
    private fun selecting(vararg forms: Form) =
        Selection.MultiVariantState(listOf(listOf(small, large), listOf(red, white)), forms.toList(), listOf(smallRed, largeRed, largeWhite))

    @Test
    fun aFormOfEachKindPicksTheirVariant() {
        // large and red are both in the formIds of variant "2" only.
        assertEquals(largeRed, selecting(large, red).variant)
    }

    @Test
    fun noVariantUntilEveryKindIsChosenOrWhenNoneMatches() {
        // Only a size is chosen, so the colour kind is still open and there is no variant.
        assertNull(selecting(small).variant)
        // Both kinds are chosen, but no variant lists both "small" and "white".
        assertNull(selecting(small, white).variant)
    }
}
