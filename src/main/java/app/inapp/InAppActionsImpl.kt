/*
 * Immutable holder of the three in-app callbacks; copy builds a new instance and leaves this one
 * unchanged.
 */
package app.inapp

import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppClick
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppDismiss
import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppShown

class InAppActionsImpl(
    override val onInAppClick: OnInAppClick,
    override val onInAppShown: OnInAppShown,
    override val onInAppDismiss: OnInAppDismiss,
) : InAppActions {
    /**
     * An override cannot redeclare defaults, so omitted arguments take the interface defaults,
     * which are this instance's values.
     */
    override fun copy(
        onInAppClick: OnInAppClick,
        onInAppShown: OnInAppShown,
        onInAppDismiss: OnInAppDismiss,
    ): InAppActionsImpl = InAppActionsImpl(onInAppClick, onInAppShown, onInAppDismiss)
}
