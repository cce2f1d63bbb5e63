/*
 * Kind-switched callback for fragment events. Kind 0 ignores its argument and asks the support
 * screen to handle back. Any other kind takes a VirtualCardState and sets the visibility of two
 * virtual card views.
 */
package app.ui.lambdas

import androidx.core.view.isVisible
import app.virtualcard.ui2.VirtualCardState
import core.storage.LocaleManager
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.profile.chat.presentation.SupportFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

class KindedResultFunction1(private val target: AnalyticsOpenFragment, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(blockState: Any?): Any {
        when (kind) {
            0 -> {
                (target as SupportFragment).handleBack()
                return Unit
            }
            else -> {
                val blockState = blockState as VirtualCardState?
                val fragment = target as VirtualCardMainFragment
                // A null state leaves both views exactly as they were.
                if (blockState == null) {
                    return Unit
                } else {
                    // Both conditions must hold: state "blocked" with an empty
                    // reactivationDocuments list still hides the terms text.
                    val isBlockedFlowEnabled = blockState.state == "blocked" && blockState.reactivationDocuments.isNotEmpty()
                    fragment.binding.mainVirtualCardBlockTermsOfServiceText.isVisible = isBlockedFlowEnabled

                    // The scan button shows only for state "active" with Russian selected. For
                    // example, "active" with another language hides it, and "blocked" hides it in
                    // any language.
                    val isAddVirtualCardToGPayVisible = blockState.state == "active" && fragment.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage
                    fragment.binding.mainVirtualCardScanQrButton.isVisible = isAddVirtualCardToGPayVisible
                    return Unit
                }
            }
        }
    }
}
