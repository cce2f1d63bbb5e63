package ru.briverio.login.presentation.signUpV2

import android.Manifest

/** The permission the sign-up asks again for when the client refused it (PermissionErrorFragment), and its request code. */
object SmsRetrieverConstants {
    val requiredPermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
    const val phoneStatePermissionCode = 0
}
