package app.inapp.manager

/** The app's handler of the SDK's in-app messages, as the view holders take it. */
typealias InAppCallback = cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback
