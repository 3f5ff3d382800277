package com.obvador.app.client.data.form.model

/**
 * A product form as the server sends it with a cart item or a variant; [name] picks the mapper
 * that turns it into a form.
 */
data class FormError(
    val name: String
)
