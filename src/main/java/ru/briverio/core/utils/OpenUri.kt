package ru.briverio.core.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

fun Activity.openUri(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}
