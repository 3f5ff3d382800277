/*
 * Fills a story row from its item, taking the thumbnail flag from the stories repository, and on
 * select sends the row's bound position to the shared selection observer.
 */
package feature.stories

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import repository.StoriesRepository
import io.reactivex.Observer
import storymodel.StoryItem

open class StoryItemViewModel(
    private val storiesRepository: StoriesRepository,
    private val storyItemSelectObserver: Observer<Int>
) : StoryItemContract {

    override fun onBindItem(item: StoryItem) {
        title.set(item.title)
        subtitle.set(item.subtitle)
        thumbnail.set(storiesRepository.thumbnailFor(item.thumbnailUrl))
    }

    override val title = ObservableField<String>()

    override val subtitle = ObservableField<String>()

    override val thumbnail = ObservableBoolean()

    override fun bind(item: StoryItem, position: Int) {
        super.bind(item, position)
        // Kept for select; until the first bind, select emits nothing, and after rebinding it
        // reports the new position.
        selectedIndex = position
    }

    override fun select() {
        selectedIndex?.let {
            storyItemSelectObserver.onNext(it)
        }
    }

    private var selectedIndex: Int? = null

}
