/*
 * Deletes files from the "upload_cache" folder inside the app's cache directory. Each file is
 * found by the URL-safe Base64 encoding of the name it was given.
 */
package app.upload

import android.content.Context
import android.util.Base64
import java.io.File

class UploadCacheCleaner(private val context: Context) {

    fun deleteUploadFile(name: String) {
        val uploadCacheDir = getUploadCacheDir()
        val hashedFileName = Base64.encodeToString(
            name.toByteArray(Charsets.UTF_8),
            Base64.URL_SAFE
        )
        val cacheFile = File(uploadCacheDir, hashedFileName)

        // delete() returns false without throwing when the file is absent, and that result is
        // ignored.
        cacheFile.delete()
    }

    fun getUploadCacheDir(): File {
        val glideCacheDirPath = context.cacheDir.path + File.separator + "upload_cache"
        return File(glideCacheDirPath)
    }
}
