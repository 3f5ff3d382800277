/*
 * Exposes the constructor's URL through one MutableLiveData, whose value is set once during init.
 */
package app.image

import androidx.lifecycle.MutableLiveData

class ImageUrlViewModel constructor(imageUrl: String) : ImageUrlSource {
    private val imageUrl = MutableLiveData<String>()

    override fun getImageUrl(): MutableLiveData<String> {
        return imageUrl
    }

    init {
        this.imageUrl.value = imageUrl
    }
}
