/*
 * Keeps a product's preselected form entries and resolves each one by name in the default variant,
 * dropping entries that cannot be resolved.
 */
package app.product.mapper

import com.obvador.app.client.data.product.detail.model.NetworkProductDetail
import forms.Form
import com.obvador.app.client.domain.product.detail.PreselectedFormsProvider

/**
 * Searches and loads by the default variant all the preselected forms of a product
 */
class PreselectedFormsMapper(
    private val getPreselectedForm: PreselectedFormFinder
) : PreselectedFormsProvider {

    /**
     * Returns an empty list when there are no variants, no variant with defaultVariantId, or no
     * form list. Results follow the order of the product's form list.
     */
    override fun mapPreselectedForms(
        defaultVariantId: String,
        networkProductDetail: NetworkProductDetail
    ): List<Form> =
        networkProductDetail.variants?.let { variants ->
            variants[defaultVariantId]?.let { defaultVariant ->
                networkProductDetail.forms?.filter {
                    // Comparing with true makes a null flag count as not preselected.
                    it.preselected == true
                }?.mapNotNull { networkFormItem ->
                    val formName = networkFormItem.formName ?: ""
                    // Null results are dropped by mapNotNull, so unmatched forms leave no gap in
                    // the list.
                    getPreselectedForm.findForm(
                        defaultVariant,
                        formName
                    )
                }
            }
        } ?: emptyList()
}
