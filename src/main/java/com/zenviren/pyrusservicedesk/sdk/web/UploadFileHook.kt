package com.zenviren.pyrusservicedesk.sdk.web

/** Marks one file upload while it runs: the synchronizer keeps it under the attachment's id; a cancelled one is not sent. */
class UploadFileHook {
    @Volatile
    var isCancelled = false
        private set

    fun cancelUploading() {
        isCancelled = true
    }
}
