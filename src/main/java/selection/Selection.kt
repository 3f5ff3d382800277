/*
 * A single-variant product is always resolved, while a multi-variant one resolves only when the
 * chosen forms match exactly one variant. With two form kinds and selected [red, M], a variant
 * whose formIds hold both ids is returned if no other variant does. One form chosen, or two
 * matching variants, give null. With no form kinds and nothing selected, every variant matches, so
 * only a lone variant is returned.
 */
package selection

import app.selection.model.ProductVariant
import forms.Form

/**
 * The current selection on a product: the variants it is made among, the forms chosen so far,
 * and the variant they lead to.
 */
sealed class Selection<out T : ProductVariant> {

    abstract val variants: List<T>

    abstract val selected: List<Form>

    /** Null until the chosen forms lead to one variant. */
    abstract val variant: T?

    /** The product has a single variant: nothing to choose. */
    data class SingleVariantState<out T : ProductVariant>(val productVariant: T) : Selection<T>() {
        override val variants: List<T> get() = listOf(productVariant)
        override val selected: List<Form> get() = emptyList()
        // Narrowed to non-null, since the lone variant is always the answer.
        override val variant: T get() = productVariant
    }

    /** Several variants: [form] holds the forms to choose from, one list per kind of form. */
    data class MultiVariantState<out T : ProductVariant>(
        val form: List<List<Form>>,
        override val selected: List<Form>,
        override val variants: List<T>
    ) : Selection<T>() {
        /** The variant picked by a form of each kind, when the chosen forms lead to exactly one. */
        override val variant: T?
            get() = variants.singleOrNull { variant ->
                selected.size == form.size && selected.all { variant.formIds.contains(it.id) }
            }
    }
}
