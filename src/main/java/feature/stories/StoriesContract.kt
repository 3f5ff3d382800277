package feature.stories

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import base.BaseContract
import io.reactivex.Observable
import storymodel.StoryItem

/**
 * Screen contract for the stories strip and its loading and empty flags.
 */
interface StoriesContract : BaseContract {

    val selectedIndex: LiveData<Int>

    val storiesObservable: Observable<List<StoryItem>>

    /**
     * Emits positions of tapped story rows.
     */
    val storyItemSelectObservable: Observable<Int>

    val loading: ObservableBoolean

    val empty: ObservableBoolean

    fun selectIndex(index: Int)

    /** Loads the stories the first time the strip starts, while the feature is enabled. */
    fun onStart()

}
