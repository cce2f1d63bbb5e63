/*
 * On invoke, maps an image-layer action to the matching in-app action and performs it with the
 * stored callback.
 */
package inapp.action

import app.inapp.manager.PagerScope
import cloud.galvenor.mobile_sdk.inapp.domain.models.Layer

internal class ResolveActionLambda(
    val context: ActionContext,
    val action: Layer.ImageLayer.Action,
    val callback: PagerScope.ScreenStateCallback
) : () -> InAppActionResult {

    /**
     * The when has no else branch, so each new action subtype needs its own branch here.
     */
    override fun invoke(): InAppActionResult = when (action) {
        is Layer.ImageLayer.Action.RedirectUrlAction -> RedirectUrlAction(action.url, action.payload)
        is Layer.ImageLayer.Action.PushPermissionAction -> PushPermissionAction(action.payload)
    }.run {
        perform(callback)
    }
}
