/*
 * Creates one ExoPlayer lazily and reuses it for each video, switching it to a new looping,
 * auto-playing source that reads through the shared disk cache. preparePlayer records the video in
 * LiveData, then picks a raw-resource or HTTP source by subtype. Both paths go through
 * configurePlayer and createMediaSource. After clearPlayer, the next preparePlayer builds a new
 * player.
 */
package app.video

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.player.source.MediaSource

import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource

import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource

class DefaultVideoPlayerProvider(private val simpleCache: SimpleCache,
                                 private val context: Context) : VideoPlayerProvider {

    /**
     * Null until the first prepare, and null again after clearPlayer.
     */
    private var player: ExoPlayer? = null

    private val currentVideo = MutableLiveData<MediaSource>()

    override fun getVideoData(): MutableLiveData<MediaSource> = currentVideo

    override fun isCurrent(videoData: MediaSource): Boolean {
        // Compares by key only, not by the whole source.
        return currentVideo.value?.key == videoData.key
    }

    override fun clearPlayer() {
        player = null
    }

    override fun preparePlayer(videoData: MediaSource): ExoPlayer {
        // Uses value rather than postValue, so the update is synchronous and this must run on the
        // main thread.
        currentVideo.value = videoData
        return when(videoData) {
            is MediaSource.Url -> createUrlPlayer(videoData)
            is MediaSource.LocalRaw -> createRawPlayer(videoData)
        }
    }

    private fun createRawPlayer(videoData: MediaSource.LocalRaw): ExoPlayer {
        return getPlayer().apply {
            configurePlayer(
                { RawResourceDataSource(context) },
                {
                    MediaItem.Builder()
                        .setUri(RawResourceDataSource.buildRawResourceUri(videoData.rawId))
                        .build()
                }
            )
        }
    }

    private fun createUrlPlayer(videoData: MediaSource.Url): ExoPlayer {
        return getPlayer().apply {
            // Stops any current playback before swapping in the network source; the raw path does
            // not stop first.
            stop()
            configurePlayer(
                { DefaultHttpDataSource.Factory().setUserAgent("poq").createDataSource() },
                { MediaItem.Builder().setUri(videoData.url).build() }
            )
        }
    }

    // Upstream data sources are created on demand and read through the shared cache
    private fun createMediaSource(
        generateDataSource: () -> BaseDataSource,
        generateMediaItem: () -> MediaItem
    ) : BaseMediaSource {
        return ProgressiveMediaSource.Factory(
            CacheDataSource.Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(generateDataSource)
        )
            .createMediaSource(generateMediaItem())
    }

    private fun getPlayer() : ExoPlayer =
        player ?: ExoPlayer.Builder(context).build().also { player = it }

    private fun ExoPlayer.configurePlayer(
        generateDataSource: () -> BaseDataSource,
        generateMediaItem: () -> MediaItem
    ) {
        // Sets auto-play, loops the single item forever, and plays at full volume before loading.
        playWhenReady = true
        repeatMode = Player.REPEAT_MODE_ONE
        volume = 1f
        setMediaSource(createMediaSource(generateDataSource, generateMediaItem))
        // prepare comes after setMediaSource so that the player starts loading the new source.
        prepare()
    }
}
