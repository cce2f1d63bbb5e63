/*
 * Shows history and info pages and selects between them from a view model that is scoped to the
 * module's navigation graph. On each onStart it copies the enableEnterPhone argument into the view
 * model. If the passport sheet reported success, it also switches to the info page after a short
 * delay.
 */
package ru.briverio.service.phone.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pages.indicator.PageSpec
import app.navigation5.MyPayPhoneFragmentArgs
import app.navigation5.MyPayPhoneViewModel2
import ru.briverio.service.R
import app.payphone.ServiceHistoryTab
import app.payphone.ServiceInfoTab

class MyPayPhoneFragment : BasePayPhoneFragment<BasePayPhoneViewModel>() {
	override fun onCreate(savedInstanceState: Bundle?) {
		ServiceScreenComponentFactory.instance.get(this).inject(this)
		super.onCreate(savedInstanceState)
	}


	/**
	 * The indices come from this order: ServiceHistoryTab is 0 and ServiceInfoTab is 1.
	 */
	private val tabs = listOf<PageSpec>(ServiceHistoryTab, ServiceInfoTab)
	override fun getPageItems(): List<PageSpec> {
		return tabs
	}

	override fun selectTabForState(state: BasePayPhoneViewModel.ViewState) {
		when (state) {
			// Idle selects page 0 (history), and Error selects page 1 (info).
			BasePayPhoneViewModel.ViewState.Idle -> selectPage(tabs.indexOf(ServiceHistoryTab))
			BasePayPhoneViewModel.ViewState.Error -> selectPage(tabs.indexOf(ServiceInfoTab))
        }
	}

    // ViewModel общий для навигационного графа модуля
    private val viewModel: MyPayPhoneViewModel2 by navGraphViewModels(R.id.nav_module_service_payphone) {
        // This lambda is only used when the graph's store does not yet hold this view model.
        viewModelFactory
    }

    /**
     * The arguments are parsed lazily from the fragment's arguments bundle on first access.
     */
    private val navArgs by navArgs<MyPayPhoneFragmentArgs>()

	override fun getViewModel(): BasePayPhoneViewModel {
		return viewModel
	}

	override fun onStart() {
		super.onStart()
		// This runs on every onStart, so the value is applied again each time the screen becomes
		// visible.
		viewModel.submitting = navArgs.enableEnterPhone
		// A null value (not asked) or false leaves the current tab as it is.
		if (passportLoadSuccess == true) {
			viewLifecycleOwner.lifecycleScope.launch {
				// Waits 100 ms before switching tabs. The coroutine runs in the view's
				// lifecycleScope, so it is cancelled if the view is destroyed first.
				delay(0.1.seconds)

				// Error maps to ServiceInfoTab, which is page 1.
				selectTabForState(BasePayPhoneViewModel.ViewState.Error)
			}
		}
	}
}
