package ru.briverio.core.utils

import android.net.Uri
import android.webkit.URLUtil

object StringUtils {

    /** The address as a Uri when it is a valid URL, else null. */
    fun String.parseValidUrl(): Uri? = if (URLUtil.isValidUrl(this)) Uri.parse(this) else null
}
