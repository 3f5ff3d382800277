/*
 * Extends the shared repository.StoriesRepository with the stories stream and a record of seen
 * story ids. It also gives thumbnailFor a default body.
 */
package app.data.repository

import app.model.ErrorResult
import com.obvador.app.platform.data.network.api.stories.models.NetworkStoriesCarousel
import io.reactivex.Observable

/**
 * The stories from the server, and the ids of the stories already seen, kept on the device.
 */
interface StoriesRepository : repository.StoriesRepository {

    fun getStories(): Observable<ErrorResult<NetworkStoriesCarousel>>

    fun saveStoryId(id: String)

    fun containsStoryId(id: String): Boolean

    /**
     * A null or empty URL gives false. Any other string gives true, including a blank one such as
     * a single space.
     */
    override fun thumbnailFor(thumbnailUrl: String?): Boolean = !thumbnailUrl.isNullOrEmpty()
}
