/*
 * Contract for writing a product description and observing it as LiveData.
 */
package app.description

import androidx.lifecycle.LiveData

interface ProductDescriptionState {
    fun setDescription(description: String)

    fun getDescriptionLiveData(): LiveData<String>
}
