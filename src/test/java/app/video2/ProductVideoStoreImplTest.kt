/*
 * Checks that loading a video sets the store's loading flag to false and its muted flag to false,
 * even after loading and muting were switched on first.
 */
package app.video2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductVideoStoreImplTest {

    @Test
    fun loadingAVideoEndsLoadingAndUnmutes() {
        val store = ProductVideoStoreImpl()
        store.startLoading()
        store.setMuted(true)

        store.loadVideo(app.player.source.MediaSource.Url("https://cdn.example/rose.mp4"))

        assertEquals(false, store.getLoading().value)
        assertEquals(false, store.getMuted().value)
    }
}
