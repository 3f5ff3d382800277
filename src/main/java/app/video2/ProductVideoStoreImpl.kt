/*
 * Keeps a product video's state in four LiveData fields. startLoading raises the loading flag;
 * loadVideo then supplies the media and resets muted and loading to false.
 */
package app.video2

import androidx.lifecycle.MutableLiveData
import app.player.source.MediaSource

class ProductVideoStoreImpl : ProductVideoStore {
    private val videoData = MutableLiveData<MediaSource>()
    private val muted: MutableLiveData<Boolean> = MutableLiveData()
    private val fullscreen: MutableLiveData<Boolean> = MutableLiveData()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Has no setter; callers write the returned MutableLiveData directly.
     */
    override fun getFullscreen(): MutableLiveData<Boolean> = fullscreen

    override fun setMuted(isMuted: Boolean) {
        getMuted().value = isMuted
    }

    override fun startLoading() {
        getLoading().value = true
    }

    /**
     * The media is posted, so it reaches observers later on the main thread, while muted and
     * loading are set at once. Observers therefore see loading turn false before the new media
     * arrives, and because of setValue this method must run on the main thread.
     */
    override fun loadVideo(videoData: MediaSource) {
        getVideoData().postValue(videoData)
        getMuted().value = false
        getLoading().value = false
    }

    fun getVideoData(): MutableLiveData<MediaSource> = videoData

    override fun getMuted(): MutableLiveData<Boolean> = muted

    override fun getLoading(): MutableLiveData<Boolean> = loading

}
