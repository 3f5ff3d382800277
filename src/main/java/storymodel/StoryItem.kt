package storymodel

/**
 * One story of the home stories strip: its title, subtitle and thumbnail address.
 */
data class StoryItem(
    val title: String?,
    val subtitle: String?,
    val thumbnailUrl: String?,
)
