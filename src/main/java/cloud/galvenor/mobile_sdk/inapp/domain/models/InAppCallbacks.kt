package cloud.galvenor.mobile_sdk.inapp.domain.models

/** Called when the user taps an in-app message. */
interface OnInAppClick

/** Called when an in-app message is shown. */
interface OnInAppShown

/** Called when an in-app message is closed. */
interface OnInAppDismiss
