/*
 * Dispatches one callback on selector. Selector 0 turns a Boolean loading state into the action
 * button's enabled state and the progress bar's visibility. Selector 1 resets the documents view
 * model's load state to EmptySource after an error. Any other selector treats the argument as a
 * back-press callback and forwards BackClick to the customer care view model.
 */
package app.virtualcard.ui

import app.registration2.AgreementDocumentsViewModel
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.document.DocumentSource
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.main.presentation.customerCare.CustomerCareEvent
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

class VirtualCardLoadingLambda(val selector: Int, val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val fragment = target as VirtualCardMainFragment
                val loadingState = p1 as Boolean
                // The button is disabled while loading. For example, true gives a disabled button
                // and a visible progress bar.
                fragment.binding.actionButton.setEnabled(loadingState == false)
                // GONE, unlike INVISIBLE, also removes the bar from the layout when loading ends.
                fragment.binding.loadingProgressBar.setVisibility(if (loadingState) View.VISIBLE else View.GONE)
                return
            }
            1 -> {
                val viewModel = target as AgreementDocumentsViewModel
                val reason = p1 as ErrorReason
                viewModel.loadState.setValue(DocumentSource.EmptySource)
            }
            else -> {
                val fragment = target as CustomerCareFragment
                val callback = p1 as OnBackPressedCallback
                // The callback is cast but not used or disabled here, so handling the back press
                // is left to the view model's event.
                fragment.viewModel.onEvent(CustomerCareEvent.Navigation.BackClick)
                return
            }
        }
    }

}
