/*
 * Keys a file by its path plus last-modified time, so editing the file yields a new key.
 */
package cachekey

import java.io.File
import fetch.FetchContext

internal class FileKeyGenerator : KeyGenerator<File> {
    override fun key(data: File, fetchContext: FetchContext): String {
        val lastModified = data.lastModified()
        val filePath = data.path
        return "$filePath:$lastModified"
    }
}
