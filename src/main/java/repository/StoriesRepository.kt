package repository

/**
 * The stories' data as the story rows read it.
 */
interface StoriesRepository {

    /** Whether the story row shows a thumbnail for this thumbnail address. */
    fun thumbnailFor(thumbnailUrl: String?): Boolean
}
