package app.player.source

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the source of the media. Either a URL or a local raw.
 */
sealed class MediaSource(
    val key: String,
    open val showControls: Boolean,
    open val soundEnabled: Boolean,
    open val playWhenReady: Boolean,
    private val customData: Parcelable?
) : Parcelable {
    /**
     * The URL of video
     */
    @Parcelize
    data class Url(
        val url: String,
        override val showControls: Boolean = true,
        override val soundEnabled: Boolean = false,
        override val playWhenReady: Boolean = true,
        val customData: Parcelable? = null
    ) : MediaSource(url, showControls, soundEnabled, playWhenReady, customData)

    /**
     * A local raw id
     */
    @Parcelize
    data class LocalRaw(
        val rawId: Int,
        override val showControls: Boolean,
        override val soundEnabled: Boolean,
        override val playWhenReady: Boolean,
        val customData: Parcelable?
    ) : MediaSource(rawId.toString(), showControls, soundEnabled, playWhenReady, customData)

    /**
     * The empty companion object gives callers a place to attach extension functions such as
     * MediaSource.Companion.from(...); it holds no state of its own.
     */
    companion object
}
