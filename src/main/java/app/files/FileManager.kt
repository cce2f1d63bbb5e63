package app.files

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies files a user picks into the desk's own folder, so that they can be uploaded later. */
class FileManager(private val context: Context) {

    /** The copy's file Uri, or null when the picked file can't be read. */
    fun copy(uri: Uri): Uri? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val dir = File(context.filesDir, "service_desk_files").apply { mkdirs() }
        val target = File(dir, "${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "file"}")
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return Uri.fromFile(target)
    }
}
