package com.zenviren.pyrusservicedesk.sdk.data.intermediate

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A file of a ticket comment: its name, size in bytes, where it lies and whether that is on the device. */
@Parcelize
data class FileData(
    val fileName: String,
    val bytesSize: Int,
    val uri: Uri,
    val isLocal: Boolean,
) : Parcelable
