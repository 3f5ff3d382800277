package storymodel

/**
 * The stories the home strip shows, in order.
 */
data class StoriesData(
    val stories: List<StoryItem>,
)
