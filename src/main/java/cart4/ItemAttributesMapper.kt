/*
 * Builds display data for a cart item by passing each of its forms to the mapper registered under
 * the form's name, then taking the first result of each field type. Items without
 * CartItemCustomData get a default CartItemDisplayData.
 */
package cart4

import forms.Form
import bw.SecondaryCategory
import cart3.CartItemCustomData
import cart.CartItem
import formfield.ImageField
import formfield.SubtitleField
import formfield.TitleField
import mapper.ErrorMapper
import cartdisplay.CartItemDisplayData
import com.obvador.app.client.data.form.model.FormError

class ItemAttributesMapper(private val formsMappers: Map<String, ErrorMapper<Form, FormError>>) : ErrorMapper<CartItemDisplayData, CartItem> {
    override fun map(origin: CartItem): CartItemDisplayData {
        val customData = origin.customData as? CartItemCustomData ?: return CartItemDisplayData()
        // Forms whose name has no registered mapper are dropped.
        val forms = customData.forms.map {
            formsMappers[it.name]?.map(it)
        }.filterNotNull()

        // Each field is an empty string when no mapped form has its type; with several, the first
        // in form order wins.
        val title = forms.firstOrNull { it is TitleField }?.value ?: ""
        val subtitle = forms.firstOrNull { it is SubtitleField }?.value ?: ""
        val secondaryCategory = forms.firstOrNull { it is SecondaryCategory }?.value ?: ""
        val imageUrl = forms.firstOrNull { it is ImageField }?.value ?: ""
        val messageText = customData.greetingCardMessage
        val hasGreetingCard = customData.handleId == "greeting-card"

        return CartItemDisplayData(title, messageText, subtitle, secondaryCategory, imageUrl, hasGreetingCard)
    }

}
