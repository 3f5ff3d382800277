/*
 * View state for a status row, filled by bind and observed as text.
 */
package app.subscription.presentation

import androidx.lifecycle.LiveData
import app.subscription.ui.Subscription

interface SubscriptionStatusStateSource {

    fun bind(model: Subscription.Status)

    fun getPeriod(): LiveData<String>
}
