package com.zenviren.pyrusservicedesk.sdk.data.intermediate

/** What the desk's server answers to an uploaded file: the guid a comment's attachment names it by. */
data class FileUploadResponseData(val guid: String)
