package cloud.galvenor.mobile_sdk.inapp.domain.models

/**
 * A layer of an in-app message.
 */
sealed class Layer {
    /** An image (loaded from [source]); tapping it runs its action. */
    class ImageLayer(val action: Action, val source: String) : Layer() {
        sealed class Action {
            class RedirectUrlAction(val url: String, val payload: String) : Action()

            class PushPermissionAction(val payload: String) : Action()
        }
    }

    /** A page ([contentUrl]) shown in a web view. */
    class WebViewLayer(val type: String, val contentUrl: String) : Layer()
}
