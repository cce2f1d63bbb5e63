package app.virtualcard.ui

import androidx.fragment.app.Fragment
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment

/** The error panel's repeat; kind 0 (the setup screen): asks its view model for the settings again. */
class FragmentAction(private val fragment: Fragment, private val kind: Int) : ErrorStateView.ActionButtonClickListener {
    override fun onActionClick() {
        (fragment as SetupVirtualCardFragment).viewModel.settingsCardFlow.value = Unit
    }
}
