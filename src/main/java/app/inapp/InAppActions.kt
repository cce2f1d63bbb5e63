/*
 * Bundles the click, shown and dismiss callbacks of an in-app message; copy replaces any subset of
 * them, each omitted one defaulting to the current value, and returns a new implementation.
 */
package app.inapp

import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppClick
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppDismiss
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppShown

interface InAppActions {
    val onInAppClick: OnInAppClick
    val onInAppShown: OnInAppShown
    val onInAppDismiss: OnInAppDismiss
    fun copy(
        onInAppClick: OnInAppClick = this.onInAppClick,
        onInAppShown: OnInAppShown = this.onInAppShown,
        onInAppDismiss: OnInAppDismiss = this.onInAppDismiss,
    ): InAppActionsImpl
}
