/*
 * Picks, from a network product detail, the forms preselected for the given default variant.
 */
package com.obvador.app.client.domain.product.detail

import com.obvador.app.client.data.product.detail.model.NetworkProductDetail
import forms.Form

/**
 * Gives the forms of a product that come preselected for its default variant.
 */
interface PreselectedFormsProvider {
    fun mapPreselectedForms(defaultVariantId: String, networkProductDetail: NetworkProductDetail): List<Form>
}
