/*
 * Lazily produces one of two objects, chosen by kind: for 0, the settings state LiveData built
 * from a SettingsViewModel; for any other kind, a RescheduleErrorViewModel scoped to a
 * ReschedulePaymentSuccessFragment.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.reschedule.ReschedulePaymentSuccessFragment
import kotlinx.coroutines.flow.flatMapLatest
import app.payments.reschedule.RescheduleErrorViewModel
import ru.briverio.profile.settings.presentation.SettingsViewModel

class ViewModelLazyInitializer(
    val kind: Int,
    val owner: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
        0 -> {
                val viewModel = owner as SettingsViewModel
                // flatMapLatest cancels the previous loadSettingsState flow whenever refreshFlow
                // emits again, so only the latest refresh feeds the LiveData. asLiveData runs the
                // collection with the view model scope's context.
                return viewModel.refreshFlow
                    .flatMapLatest { viewModel.loadSettingsState(it) }
                    .asLiveData(viewModel.viewModelScope.coroutineContext)
                }
        else -> {
                // The owner is cast without a check, so any kind other than 0 must be paired with
                // this fragment type.
                val fragment = owner as ReschedulePaymentSuccessFragment
                return ViewModelProvider(fragment, fragment.viewModelFactory).get(RescheduleErrorViewModel::class.java)
                }
    }
    }
}
