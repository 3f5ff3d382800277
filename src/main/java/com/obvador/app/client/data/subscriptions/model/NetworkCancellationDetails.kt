/*
 * Holds a cancellation's time, reason and comments, each possibly absent.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkCancellationDetails(
    val cancelledAt: String?,
    val cancellationReason: String?,
    val cancellationReasonComments: String?
)
