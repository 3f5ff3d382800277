/*
 * Builds a disk cache in the media folder of the app's cache directory, with least-recently-used
 * eviction.
 */
package app.video

import android.content.Context

import java.io.File

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider

class DefaultCacheProvider(private val context: Context) : CacheProvider {

    companion object Defaults {
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes.
         */
        const val maxCacheSize = 50L * 1024 * 1024
    }

    /**
     * ExoPlayer allows only one SimpleCache per folder at a time, and each call here builds a new
     * one, so call this once and share the result.
     */
    override fun getCache(): SimpleCache {
        val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        return SimpleCache(File(context.cacheDir, "media"), evictor, StandaloneDatabaseProvider(context))
    }
}
