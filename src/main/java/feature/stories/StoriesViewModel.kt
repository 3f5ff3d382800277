/*
 * Loads the story strip once the stories feature is on, publishes the loaded list to observers and
 * opens the story viewer when an item reports a selection. onStart allows a single initialization,
 * which starts both the request and the selection subscription. Results arrive on the main thread,
 * clear loading and either store and emit the stories or raise empty.
 */
package feature.stories

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.addTo
import javax.inject.Inject
import navigation.Navigator
import repository.FeatureConfigRepository
import app.model.ErrorResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import storymodel.StoriesData
import storymodel.StoryItem
import io.reactivex.subjects.PublishSubject
import usecase.GetStoriesUseCase

class StoriesViewModel @Inject constructor(
    override val storyItemSelectObservable: Observable<Int>,
    private val featureConfigRepository: FeatureConfigRepository,
    private val getStoriesUseCase: GetStoriesUseCase,
    private val navigator: Navigator
) : BaseViewModel(), StoriesContract {

    override fun onStart() {
        super.onStart()
        // If the feature is off at the first start, a later start with it on still loads, because
        // started stays false.
        if (featureConfigRepository.getConfig().isStoriesEnabled
            && !started
        ) {
            started = true
            initialize()
        }
    }

    override val selectedIndex: MutableLiveData<Int> = MutableLiveData()

    /**
     * A publish subject replays nothing, so only subscribers present at emission receive the list.
     */
    private val storiesSubject: PublishSubject<List<StoryItem>> = PublishSubject.create()

    override val storiesObservable: Observable<List<StoryItem>> = storiesSubject.hide()

    override val loading = ObservableBoolean()

    override val empty = ObservableBoolean()

    override fun selectIndex(index: Int) {
        // postValue delivers on the main thread later, so back-to-back calls may leave observers
        // seeing only the last index.
        selectedIndex.postValue(index)
    }

    private fun initialize() {
        loadStories()
        observeStorySelection()
    }

    /**
     * Loading is raised and empty cleared before the request, so the empty state hides while loading.
     */
    private fun loadStories() {
        empty.set(false)
        loading.set(true)
        getStoriesUseCase
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::processGetStoriesResult)
            .addTo(this)
    }

    private fun observeStorySelection() {
        // Navigation uses the last successfully stored list together with the index the item sent.
        storyItemSelectObservable.subscribe { index ->
            navigator.openStories(stories, index)
        }.addTo(this)
    }

    /**
     * Empty is raised only on failure or an empty result; a successful load leaves it false.
     */
    private fun processGetStoriesResult(result: ErrorResult<StoriesData>) {
        loading.set(false)
        if (result.isSuccess
            && result.data.stories.isNotEmpty()
        ) {
            stories = result.data.stories
            storiesSubject.onNext(stories)
        } else {
            empty.set(true)
        }
    }

    lateinit var stories: List<StoryItem>

    private var started: Boolean = false

}
