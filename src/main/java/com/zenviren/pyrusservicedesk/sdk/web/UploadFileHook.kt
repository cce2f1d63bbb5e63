package com.zenviren.pyrusservicedesk.sdk.web

/** Marks one file upload while it runs: the synchronizer keeps it under the attachment's id. */
class UploadFileHook
