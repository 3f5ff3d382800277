/*
 * Contract for video playback state: the media to play, plus observable fullscreen, muted and
 * loading flags.
 */
package app.video2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.player.source.MediaSource

interface ProductVideoStore {
    fun loadVideo(videoData: MediaSource)

    fun getFullscreen(): MutableLiveData<Boolean>

    fun setMuted(muted: Boolean)
    fun getMuted(): LiveData<Boolean>

    fun startLoading()
    fun getLoading(): LiveData<Boolean>
}
