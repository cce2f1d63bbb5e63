/*
 * Runs one of two fragment actions chosen by caseId when invoked.
 */
package app.qr.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.dashboard.presentation.CategoryViewModel
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel
import androidx.lifecycle.ViewModelProvider

class FragmentAction(val target: BaseNavigationFragment, val caseId: Int) : Function0<Any?> {

    /**
     * Case 0 asks the QR view model to open settings; any other case returns the dashboard's
     * CategoryViewModel. A target of the wrong fragment type throws ClassCastException at the
     * cast.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> (target as QrFragment).viewModel.onEvent(QrViewModel.UiEvent.OpenSettingsRequested)
        else -> {
            val fragment = target as DashboardFragment
            // Reuses the fragment's own store, factory and creation extras, so it returns the
            // instance already scoped to that fragment.
            ViewModelProvider.create(
                fragment.viewModelStore,
                fragment.viewModelFactory,
                fragment.defaultViewModelCreationExtras
            )[CategoryViewModel::class]
        }
    }

}
