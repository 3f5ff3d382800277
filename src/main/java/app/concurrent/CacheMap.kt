/*
 * Declares an empty marker type for the keyed storage that LazyFactory returns.
 */
package app.concurrent

interface CacheMap<K, V>
