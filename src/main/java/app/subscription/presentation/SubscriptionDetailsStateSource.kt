/*
 * Read-only view state for one subscription content row. bind fills it from a Subscription.Content
 * model. The view observes its text fields and its flags for loading, selection, cancel and the
 * two action buttons.
 */
package app.subscription.presentation

import androidx.lifecycle.LiveData
import app.subscription.ui.Subscription

interface SubscriptionDetailsStateSource {

    fun bind(model: Subscription.Content)

    fun getTitle(): LiveData<String>
    fun getPeriod(): LiveData<String>
    fun getCurrency(): LiveData<String>
    fun getPrice(): LiveData<String>
    fun getDescription(): LiveData<String>
    fun getImageUrl(): LiveData<String>

    fun getButtonText(): LiveData<String>

    fun isCancelable(): LiveData<Boolean>
    fun isLoading(): LiveData<Boolean>
    fun isSelected(): LiveData<Boolean>
    fun getActionVisible(): LiveData<Boolean>
    fun getSecondaryActionVisible(): LiveData<Boolean>
}
