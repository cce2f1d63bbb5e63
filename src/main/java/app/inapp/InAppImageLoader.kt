/*
 * Contract to load an image by URL under a token that cancels it.
 */
package app.inapp

interface InAppImageLoader {
    suspend fun loadImage(url: String, token: String): Boolean
    fun cancelLoading(token: String)
}
