package ru.briverio.login.presentation.recovery

import android.net.Uri

/** The "email" query parameter of a link from a recovery e-mail, or null. */
fun getQueryParamEmail(link: String?): String? = link?.let { Uri.parse(it).getQueryParameter("email") }
