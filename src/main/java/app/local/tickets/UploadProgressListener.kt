package app.local.tickets

/** Told how far a file's upload has come, in percent. */
fun interface UploadProgressListener {
    fun onProgress(progress: Int)
}
