/*
 * Gives tabbed phone payment screens a shared base on top of ViewPagerIndicatorFragment. While the
 * view exists, the window uses ADJUST_RESIZE, and it goes back to ADJUST_PAN when the view is
 * destroyed. onViewCreated sets up the toolbar and opens onboarding only on the first visit. It
 * then feeds each paymentState value from the subclass's view model into selectTabForState.
 * Subclasses must inject viewModelFactory before super.onCreate and return their view model from
 * getViewModel.
 */
package ru.briverio.service.phone.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import pages.indicator.ViewPagerIndicatorFragment
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.service.R

/**
 * Базовый фрагмент для таб-фрагментов
 */
abstract class BasePayPhoneFragment<T : BasePayPhoneViewModel> : ViewPagerIndicatorFragment() {
	/**
	 * Subclasses fill this in from onCreate before calling super, and their lazy view model
	 * delegates read it on first use.
	 */
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Gets every paymentState value from the observer in onViewCreated and turns it into a page
	 * selection.
	 */
	abstract fun selectTabForState(viewState: BasePayPhoneViewModel.ViewState)

	override val isLightStatusBar: Boolean get() {
		return true
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// ADJUST_RESIZE shrinks the window so that inputs stay visible above the keyboard. Nothing
		// happens when the fragment has no activity.
		activity?.window
			?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroyView() {
		// Puts back ADJUST_PAN so that screens shown after this one do not inherit the resize
		// mode.
		activity?.window
			?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		view?.let { view -> view.hideKeyboard() }
		super.onDestroyView()
	}

	override fun onDestroy() {
		// This only acts when a view still exists at this stage.
		view?.let { view -> view.hideKeyboard() }
		super.onDestroy()
	}

	abstract fun getViewModel(): T

	/** The passport sheet's answer, when it was opened from this screen (null: not asked). */
	var passportLoadSuccess: Boolean? = null

	@SuppressLint("Incorrect order")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.innerBinding.toolbar.setTitle(getString(R.string.pay_phone_title))
		binding.innerBinding.toolbar.setNavigationOnClickListener {
			findNavController().navigateUp()
		}
		/*
         * При первом открытии экрана отметим онбординг показанным и откроем его
         */
		val vm =
			getViewModel()
		val preferences = vm.preferences
		// On the first visit the key is missing, so the default false triggers onboarding. The
		// flag is saved before onboarding opens, so it shows once even if the user leaves it
		// early.
		if (!preferences.getBoolean("payPhoneOnboarding", false)) {
			preferences.edit().putBoolean("payPhoneOnboarding", true).apply()
			vm.openOnboarding()
		}

		// The observer is bound to the view lifecycle, so it stops when the view is destroyed and
		// is registered again on each view creation.
		getViewModel().paymentState.observe(viewLifecycleOwner) { state ->
			selectTabForState(state)
		}
	}
}
