/*
 * Turns the repository's stories result into the strip's data, or into an error result.
 */
package usecase

import app.data.repository.StoriesRepository
import app.model.ErrorResult
import io.reactivex.Observable
import storymodel.StoriesData
import storymodel.StoryItem

/**
 * Loads the stories and maps each to the strip's item: its title and its image as thumbnail.
 */
class GetStoriesUseCase(private val storiesRepository: StoriesRepository) {

    fun execute(): Observable<ErrorResult<StoriesData>> =
        storiesRepository.getStories().map { result ->
            if (result.isSuccess) {
                // A null stories list gives an empty strip, and the middle StoryItem argument is
                // always null.
                val stories = result.data.stories.orEmpty().map { StoryItem(it.title, null, it.imageUrl) }
                ErrorResult.createSuccessfulModel(StoriesData(stories))
            } else {
                // A failure keeps the repository's message and uses the generic status.
                ErrorResult<StoriesData>(result.message, ErrorResult.STATUS_GENERIC)
            }
        }
}
