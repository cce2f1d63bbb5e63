/*
 * Routes one incoming value to a screen update chosen by the kind given at construction. Kind 0
 * runs a stored callback and ignores the value, 1 renders the B2P verifying state, 2 renders the
 * incomes list state, and any other kind renders the registration profile state. target must be
 * the type that kind expects, and the value must be the matching state type, or the casts throw
 * ClassCastException. As a plain (Any?) -> Unit, one instance can be handed to any observer that
 * expects such a function.
 */
package app.ui.screens

import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingFragment
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingViewModel.B2pVerifyingState
import app.loanhistory.IncomesAdapter
import loanhistory.IncomesViewModel.IncomesState
import app.loanhistory.LoanHistoryIncomesFragment
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel.UiState
import web.PaymentWebChromeClient
import web.PaymentWebViewClient

class ScreenActionHandler(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // The received error is ignored, only the callback runs
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
            }
            1 -> {
                val fragment = target as B2pVerifyingFragment
                // Only B2pVerifyingReady is handled here. The keyboard is hidden through the
                // fragment's view when that view exists, the web view is revealed, and the page is
                // loaded by POSTing the token's postData to its url.
                when (val state = it as B2pVerifyingState) {
                    is B2pVerifyingState.B2pVerifyingReady ->
                        with(fragment) {
                            val webToken = state.value
                            view?.let { focusView -> hideKeyboard(focusView) }
                            binding.b2pVerifyingWebView.showView()
                            binding.buttonView.e()
                            binding.b2pVerifyingWebView.apply {
                                settings.javaScriptEnabled = true
                                webChromeClient = PaymentWebChromeClient()
                                webViewClient = PaymentWebViewClient(fragment, webToken, this)
                                // Settings and clients are assigned before postUrl, so the first
                                // load already runs with JavaScript on and these clients attached.
                                postUrl(webToken.url, webToken.postData)
                            }
                        }
                }
            }
            2 -> {
                val fragment = target as LoanHistoryIncomesFragment
                // Each state calls showView on the views meant for it and
                // setViewVisibleOrHidden(true) on the others. Failed leaves the list and the empty
                // text as the previous state set them.
                when (val state = it as IncomesState) {
                    is IncomesState.Failed -> {
                        val message = state.error.message()
                        fragment.binding.run {
                            loanHistoryIncomesLottieAnimationView.setViewVisibleOrHidden(true)
                            loanHistoryIncomesErrorStateView.showView()
                            loanHistoryIncomesErrorStateView.setErrorDetailsText(message)
                        }
                    }

                    is IncomesState.Loading -> {
                        fragment.binding.run {
                            loanHistoryIncomesErrorStateView.setViewVisibleOrHidden(true)
                            loanHistoryIncomesRecyclerView.setViewVisibleOrHidden(true)
                            loanHistoryIncomesEmptyMaterialTextView.setViewVisibleOrHidden(true)
                            loanHistoryIncomesLottieAnimationView.showView()
                            loanHistoryIncomesLottieAnimationView.e()
                        }
                    }

                    is IncomesState.Loaded -> {
                        val incomes = state.advances
                        fragment.binding.run {
                            loanHistoryIncomesLottieAnimationView.setViewVisibleOrHidden(true)
                            loanHistoryIncomesErrorStateView.setViewVisibleOrHidden(true)
                            // An empty advances list shows the empty text in place of an empty
                            // list.
                            if (incomes.isEmpty()) {
                                loanHistoryIncomesEmptyMaterialTextView.showView()
                                loanHistoryIncomesRecyclerView.setViewVisibleOrHidden(true)
                            } else {
                                loanHistoryIncomesEmptyMaterialTextView.setViewVisibleOrHidden(true)
                                loanHistoryIncomesRecyclerView.showView()
                                // A fresh IncomesAdapter is built on every Loaded state from the
                                // new incomes and the fragment's current language, so a language
                                // change is picked up on the next load.
                                if (loanHistoryIncomesRecyclerView.adapter == null) {
                                    loanHistoryIncomesRecyclerView.adapter =
                                        IncomesAdapter(incomes, fragment.multiLanguage.getLanguage())
                                } else {
                                    // Replaces the adapter of an already filled list
                                    loanHistoryIncomesRecyclerView.u0(
                                        IncomesAdapter(incomes, fragment.multiLanguage.getLanguage())
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val fragment = target as RegistrationFragment
                // A null value fails here with NullPointerException after the nullable cast.
                val state = (it as UiState?)!!
                when (state) {
                    is UiState.ProfileShown -> with(fragment) {
                        val data = state.profile
                        disableAutofillOnFields()
                        showFormErrors(data.value, isEditable = false)
                        binding.signUpProfileNextMaterialButton.showButtonLoading()
                    }

                    is UiState.ProfileUpdated -> with(fragment) {
                        val data = state.profile
                        // ProfileUpdated undoes that. The button's progress is reset, and the
                        // button is enabled only when the data isReady. The six fields get
                        // enableFocusTouch and then chainFocusListener in the same order, before
                        // errors are redrawn with the data's own editability.
                        binding.signUpProfileNextMaterialButton.resetButtonProgress(2132017152)
                        binding.signUpProfileNextMaterialButton.isEnabled = data.isReady
                        binding.run {
                            signUpProfileSecondNameTextInputEditText.enableFocusTouch()
                            signUpProfileNameTextInputEditText.enableFocusTouch()
                            signUpProfilePatronymicTextInputEditText.enableFocusTouch()
                            signUpProfileDateOfBirthTextInputEditText.enableFocusTouch()
                            signUpProfilePassportSeriesAndNumberTextInputEditText.enableFocusTouch()
                            signUpProfileEmailTextInputEditText.enableFocusTouch()
                        }
                        binding.run {
                            signUpProfileSecondNameTextInputEditText.chainFocusListener()
                            signUpProfileNameTextInputEditText.chainFocusListener()
                            signUpProfilePatronymicTextInputEditText.chainFocusListener()
                            signUpProfileDateOfBirthTextInputEditText.chainFocusListener()
                            signUpProfilePassportSeriesAndNumberTextInputEditText.chainFocusListener()
                            signUpProfileEmailTextInputEditText.chainFocusListener()
                        }
                        showFormErrors(data.value, data.isEditable)
                    }
                }
            }
        }
    }

}
