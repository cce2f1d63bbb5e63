package virtualcard

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.service.virtualCard.presentation.ConfirmVirtualCardUpdatingCoroutine
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment

/** The setup screen's button: sends the card's new limit and term (nothing before the settings are loaded). */
internal class TransitionInitializer(private val fragment: SetupVirtualCardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val card = viewModel.settingsCard ?: return
        fragment.binding.submitButton.showButtonLoading()
        viewModel.viewModelScope.launch { ConfirmVirtualCardUpdatingCoroutine(viewModel, card)() }
    }
}
