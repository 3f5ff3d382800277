/*
 * Finds a named form in a variant's forms and converts it with the mapper registered under the
 * same name, ignoring case for the mapper lookup.
 */
package app.product.mapper

import com.obvador.app.client.data.form.model.FormError
import com.obvador.app.client.data.product.detail.model.NetworkVariant
import mapper.ErrorMapper
import forms.Form

class PreselectedFormFinder(
    private val formListMapper: Map<String, ErrorMapper<Form, FormError>>
) {

    fun findForm(defaultVariant: NetworkVariant, formName: String): Form? {
        // Keys are lowercased, so a mapper registered as "Card" serves a request for "card"; the
        // variant's forms are still indexed by the exact formName.
        val formMappers = mutableMapOf<String, ErrorMapper<Form, FormError>>()
        formListMapper.entries.forEach { entry: Map.Entry<String, ErrorMapper<Form, FormError>> ->
            formMappers[entry.key.lowercase()] = entry.value
        }
        return defaultVariant.forms?.let { networkForms ->
            networkForms[formName]
                ?.let {
                    // Null when the variant has no forms, no form with that name, or no mapper for
                    // it.
                    formMappers[formName.lowercase()]?.map(it)
                }
        }
    }

}
