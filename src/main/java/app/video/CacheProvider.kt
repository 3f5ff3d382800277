/*
 * Supplies a SimpleCache for caching downloaded media on disk.
 */
package app.video

import com.google.android.exoplayer2.upstream.cache.SimpleCache

interface CacheProvider {
    fun getCache() : SimpleCache
}
