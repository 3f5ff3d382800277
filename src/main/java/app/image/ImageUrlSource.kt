package app.image

import androidx.lifecycle.LiveData

/**
 * Exposes the url as LiveData, which observers can only read.
 */
interface ImageUrlSource {
    /**
     * Return a url to an image
     */
    fun getImageUrl(): LiveData<String>
}
