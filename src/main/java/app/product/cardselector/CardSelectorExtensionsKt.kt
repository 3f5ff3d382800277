/*
 * Binding helpers that fill the product page's card area: a TextView gets the card message or a
 * product-type label, and an AfCardSelectorView gets navigation actions. Missing inputs fall back
 * to a string resource or leave the view untouched.
 */
package app.product.cardselector

import android.widget.TextView
import androidx.navigation.findNavController
import xu.SubscriptionInfo as Card
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.domain.product.detail.model.ProductType
import com.obvador.app.client.presentation.product.detail.cardselector.AfCardSelectorView

fun TextView.bindCardMessage(
    cardMessage: String?
) {
    // Null, empty or whitespace-only messages, such as "  ", show the blank-message string
    // instead.
    text = if (cardMessage.isNullOrBlank()) {
        resources.getString(R.string.card_selector_blank_message)
    } else cardMessage
}

fun AfCardSelectorView.bindCardSelector(
    card: Card?,
    productType: ProductType?
) {
    // If either argument is null the view is not bound; each lambda finds the NavController from
    // this view when it runs.
    if (card != null && productType != null) {
        this.bindCardSelector(
            productType = productType,
            cardSelectorData = card,
            navigateToCardSelectorDetail = {
                findNavController().navigate(R.id.action_productDetailFragment_to_afCardSelectorDetailFragment)
            },
            navigateToCardList = {
                findNavController().navigate(R.id.action_productDetailFragment_to_afChooseCardFragment)
            }
        )
    }
}

fun TextView.bindProductType(productType: ProductType?) {
    if (productType != null) {
        val productTypeText = when (productType) {
            ProductType.STANDARD -> resources.getString(R.string.standard_product_type)
            ProductType.LETTER_BOX -> resources.getString(R.string.letter_box_product_type)
            ProductType.BOUQUET -> resources.getString(R.string.bouquet_product_type)
            ProductType.GIFT_SUBSCRIPTION -> resources.getString(R.string.gift_subscription_product_type)
            ProductType.PERSONAL_SUBSCRIPTION -> resources.getString(R.string.personal_subscription_product_type)
        }

        // The chosen label fills the format argument of no_card_pdp; a null type leaves the
        // existing text unchanged.
        text = resources.getString(R.string.no_card_pdp, productTypeText)
    }
}
