/*
 * A zero-argument function that chooses one of six results by caseIndex, casting owner to the type
 * that case needs. The results are two view model factories, a localized string, a retry event
 * sent to the QR view model, an input connection for an editor view, or a profile LiveData. A
 * mismatched owner type throws ClassCastException.
 */
package app.presentation

import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import app.functions.flatMapLatest
import app.profile.screens.RefreshTriggeredCoroutine
import app.textinput.actions.EditorView
import ru.briverio.profile.main.presentation.ProfileViewModel
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel
import ru.briverio.service.giftCard.presentation.result.CertBuyResultFragment
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment

class TransferLambda(private val caseIndex: Int, private val owner: Any) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        3 -> (owner as CertBuyResultFragment).viewModelFactory
        1 -> (owner as TransferContainerFragment).viewModelFactory
        0 -> (owner as SmsCodeConfirmationFragment<*>).getString(R.string.reset)
        4 -> {
            (owner as QrFragment).viewModel.onEvent(QrViewModel.UiEvent.RetryClicked)
            Unit
        }
        // Passing false for fullEditor gives a basic connection that does not act as a full text
        // editor.
        2 -> BaseInputConnection((owner as EditorView).view, false)
        else -> {
            val target = owner as ProfileViewModel
            // The refresh trigger is flattened through the view model's collector and exposed as
            // LiveData running in the view model's coroutine context.
            target.refreshTrigger.flatMapLatest(ProfileViewModel.FlatMapLatestCollector(target))
                .asLiveData(target.viewModelScope.coroutineContext)
                .apply {
                    // apply returns the LiveData itself, so launching the refresh coroutine is a
                    // side effect of building it.
                    CoroutineLauncher.launch(
                        target.viewModelScope,
                        RefreshTriggeredCoroutine(target)
                    )
                }
        }
    }
}
