package com.zenviren.pyrusservicedesk._ref.utils

import account.Account
import account.getFirstUserId
import android.net.Uri
import app.bootstrap.User2

/** The addresses of the desk server's files: an organisation's logo and an attachment's file. */
object RequestUtils {

    fun getOrganisationLogoUrl(logoPath: String, domain: String): String =
        Uri.Builder().scheme("https").authority(domain).appendEncodedPath(logoPath.trimStart('/')).build().toString()

    /** The attachment's file as the user sees it; without a user, the account's first. */
    fun getFileUrl(fileId: Long, account: Account, user: User2?): String =
        Uri.Builder().scheme("https").authority(account.getDomain()).appendEncodedPath("servicedesk/getfile/$fileId")
            .appendQueryParameter("user_id", user?.userId ?: account.getFirstUserId())
            .build().toString()
}
