package ru.briverio.profile.settings.pincodeForBiometric

import android.content.res.Resources
import android.view.View

/** This many dp in pixels of the device's screen. */
internal val Int.dimenPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Runs [action] on the view (the toolbar's insets in PinCodeForBiometricFragment). */
internal inline fun <T : View> T.block(action: T.() -> Unit) = action()
