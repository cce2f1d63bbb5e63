package cloud.galvenor.mobile_sdk.inapp.domain.models

/**
 * The kind of an in-app message.
 */
sealed class InAppType {
    /** A page shown in a web view: its layers give the page's address. */
    class WebView(val inAppId: String, val layers: List<Layer>) : InAppType()
}
