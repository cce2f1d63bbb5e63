package network

/**
 * Written from its caller (the kit's app.upload.NoOpListener): the upload events' listener.
 */
interface FileUploader {
    interface Listener {
        fun onEvent(event: String)
    }
}
