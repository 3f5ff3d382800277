/*
 * Holds order total, delivery and discount as nullable strings, each defaulting to null.
 */
package com.obvador.app.platform.data.web.model

data class ZenvoVoOrderSummary(
    val total: String? = null,
    val delivery: String? = null,
    val discount: String? = null
)
