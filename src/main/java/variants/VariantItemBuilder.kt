/*
 * Builds the selectable card list for product variants: a fixed blank card first, then one
 * unselected card per variant, in variant order.
 */
package variants

import card.SelectableCard
import forms.Form
import product.ProductVariantImpl

internal class VariantItemBuilder {

    fun buildItems(
            variants: List<ProductVariantImpl>,
            forms: List<List<Form>>
    ): List<SelectableCard> {

        val simpleOptionCards = forms.flatten()
        val blankCard =
                SelectableCard.EmptyCard("chooseCardTypeEmptyId", false)

        val items: List<SelectableCard> = listOf(blankCard) +
                variants.map {
                    SelectableCard.UiCard(
                            id = it.id,
                            isSelected = false,
                            imageUrl = it.imageUrls.firstOrNull() ?: "",
                            name = simpleOptionCards
                                    .firstOrNull { formList -> formList.optionIds == it.optionIdGroups.flatten() }
                                    ?.value
                                    ?: "",
                            price = it.price
                    )
                }

        return items.toList()
    }
}
