/*
 * Declares a story row view model with title and subtitle text, a thumbnail flag and a selection
 * callback.
 */
package feature.stories

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import storymodel.StoryItem
import ui.list.ItemViewModel

interface StoryItemContract : ItemViewModel<StoryItem> {

    fun select()

    val title: ObservableField<String>

    val subtitle: ObservableField<String>

    val thumbnail: ObservableBoolean

}
