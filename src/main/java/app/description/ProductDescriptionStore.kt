/*
 * ViewModel keeping one description LiveData; setDescription writes it with setValue, which
 * LiveData requires on the main thread.
 */
package app.description

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel

class ProductDescriptionStore : BaseViewModel(), ProductDescriptionState {

    private val descriptionData: MutableLiveData<String> = MutableLiveData()
    override fun setDescription(description: String) {
        getDescriptionLiveData().value = description
    }

    override fun getDescriptionLiveData(): MutableLiveData<String> = descriptionData
}
