package cloud.galvenor.mobile_sdk.inapp.presentation

/** Told when the user taps or closes an in-app message of the SDK. */
interface InAppCallback {
    fun onInAppClick(id: String, redirectUrl: String, payload: String)

    fun onInAppDismissed(id: String) = Unit
}
