/*
 * Hands out a player prepared for a media source and tracks which source is current.
 */
package app.video

import androidx.lifecycle.LiveData

import app.player.source.MediaSource

import com.google.android.exoplayer2.ExoPlayer

interface VideoPlayerProvider {
    fun getVideoData(): LiveData<MediaSource>
    fun isCurrent(videoData: MediaSource) : Boolean
    fun clearPlayer()
    fun preparePlayer(videoData: MediaSource) : ExoPlayer
}
