package com.dorsalin.sdk.repository

import android.graphics.Bitmap

/**
 * Cache management interface for bitmaps.
 */
internal interface BitmapCache {

    /**
     * Prefetches images from the provided URL list.
     *
     * @param urls A list of URLs.
     * @param completion An optional listener triggered when the pre-fetch is completed.
     */
    fun preload(urls: List<String>, completion: ((Boolean) -> Unit)? = null)

    /**
     * Removes all cached images except for the ones in the given list of URLs.
     *
     * @param urlsToKeep A list of URLs. Images in this list will not be deleted.
     */
    fun clearExcept(urlsToKeep: List<String>)

    /**
     * @return Returns a bitmap for the given URL that is currently stored in the cache or null if it isn't.
     */
    fun get(url: String): Bitmap?
    fun has(url: String): Boolean
}
