/*
 * Carries a dialog's title, message and positive action label, with an optional negative label
 * that defaults to null.
 */
package com.obvador.app.platform.model

data class DialogMessage(
    val title: String,
    val message: String,
    val positiveAction: String,
    val negativeAction: String? = null
)
