/*
 * Shows one story's title and subtitle: createIntent flattens the stories into parallel title and
 * subtitle arrays plus the chosen index, and onCreate reads the entry at that index from each
 * array.
 */
package com.obvador.app.platform.view.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import com.arenaflowers.arenaflowers.R
import storymodel.StoryItem

/**
 * Shows the story the user selected in the home's stories strip.
 */
class StoriesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stories)
        // With no index extra, the first story is shown.
        val index = intent.getIntExtra(EXTRA_INDEX, 0)
        // getOrNull leaves the text empty when the array is missing or the index falls outside it,
        // for example index 5 with three stories.
        findViewById<TextView>(R.id.story_title).text = intent.getStringArrayExtra(EXTRA_TITLES)?.getOrNull(index)
        findViewById<TextView>(R.id.story_subtitle).text = intent.getStringArrayExtra(EXTRA_SUBTITLES)?.getOrNull(index)
    }

    companion object {
        private const val EXTRA_TITLES = "titles"
        private const val EXTRA_SUBTITLES = "subtitles"
        private const val EXTRA_INDEX = "index"

        /**
         * orEmpty keeps a story with a null title or subtitle in its slot, so the indexes still
         * line up.
         */
        fun createIntent(context: Context, stories: List<StoryItem>, index: Int): Intent =
            Intent(context, StoriesActivity::class.java)
                .putExtra(EXTRA_TITLES, stories.map { it.title.orEmpty() }.toTypedArray())
                .putExtra(EXTRA_SUBTITLES, stories.map { it.subtitle.orEmpty() }.toTypedArray())
                .putExtra(EXTRA_INDEX, index)
    }
}
