/*
 * Shows two pages, products and then payment, and picks between them from the view model's state.
 * onCreate injects dependencies before super.onCreate, so the lazily created MyPayPhoneViewModel
 * can use the injected factory.
 */
package ru.briverio.service.phone.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di6.ServiceScreenComponentFactory
import pages.indicator.PageItem
import pages.indicator.PageSpec
import app.navigation5.MyPayPhoneViewModel
import app.phone.PhonePaymentFragment
import app.phone.PhoneProductFragment
import ru.briverio.service.R

internal class ExtendedPayPhoneFragment : BasePayPhoneFragment<BasePayPhoneViewModel>() {
	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection has to happen before super.onCreate so that viewModelFactory is set before
		// anything touches the view model.
		ServiceScreenComponentFactory.get(this).inject(this)
		super.onCreate(savedInstanceState)
	}

	/**
	 * List order sets the page indices: SecondTab is 0 and FirstTab is 1.
	 */
	private val tabs = listOf<PageSpec>(SecondTab, FirstTab)

	override fun getPageItems(): List<PageSpec> {
		return tabs
	}

	override fun selectTabForState(state: BasePayPhoneViewModel.ViewState) {
		when (state) {
			// Idle selects page 0 (products), and Error selects page 1 (payment).
			BasePayPhoneViewModel.ViewState.Idle -> selectPage(tabs.indexOf(SecondTab))
			BasePayPhoneViewModel.ViewState.Error -> selectPage(tabs.indexOf(FirstTab))
        }
	}

	/**
	 * Each tab object only delegates its title and fragment class to its PageItem config.
	 */
	internal object FirstTab : PageSpec {
		val config: PageItem = PageItem(
			R.string.tab_pay_phone_payment,
			PhonePaymentFragment::class.java
		)

		override fun getTitle(): Int {
			return config.getTitle()
		}

		override fun getFragmentClass(): Class<out Fragment> {
			return config.getFragmentClass()
		}
	}

	internal object SecondTab : PageSpec {
		val config: PageItem = PageItem(R.string.my_service_products_tab, PhoneProductFragment::class.java)

		override fun getTitle(): Int {
			return config.getTitle()
		}

		override fun getFragmentClass(): Class<out Fragment> {
			return config.getFragmentClass()
		}
	}

	/**
	 * The view model is created on first access, which is the first getViewModel call from
	 * onViewCreated, and the factory is read at that moment.
	 */
	private val viewModel: MyPayPhoneViewModel by viewModels(
		factoryProducer = { viewModelFactory }
	)

	override fun getViewModel(): BasePayPhoneViewModel {
		return viewModel
	}
}
