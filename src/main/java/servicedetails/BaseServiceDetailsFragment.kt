/*
 * Base fragment for a service-details form whose subclasses supply the layout, the view model and
 * the view contract. onViewCreated first redraws any details the view model already holds, then
 * installs one listener that routes each view event to the view model or to a dialog, and last
 * observes termsData, viewState and chosenTerms for the view's lifetime. The two constructor flags
 * decide whether the primary action is shown and which dialog variants open. Subclasses react
 * through the abstract hooks, two of which run right after a product dialog is shown.
 */
package servicedetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.documents.DocumentType
import app.login.smscode.FragmentCallbackHandler
import app.transfer.ui2.TransferMoneyDetailsFragment
import app.functions.toFlow
import app.payment.service.ServiceInfo
import app.service.details.ServiceDetailsViewContract
import app.service.details.ServiceDetailsViewListener
import tormezo.PeldeBexDialog
import tormezo.CardProtectionDialog
import tormezo.TormeZoUpdatedDialog
import tormezo.InsuranceCardDialog
import core.storage.LocaleManager
import documents2.DocumentsDialogFragment
import documents2.DocumentsDialogFragment2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.service.R

/**
 * Mask example for the Int constructor: defaults = 1 gives showPrimaryAction true and
 * useParentFragmentManager true, while defaults = 2 gives false and false.
 */
abstract class BaseServiceDetailsFragment(
    val showPrimaryAction: Boolean = true,
    private val useParentFragmentManager: Boolean = false,
) : AnalyticsOpenFragment() {

    /** The subclasses pass the mask of the arguments they leave at their defaults (bit 0, bit 1). */
    constructor(defaults: Int) : this(defaults and 1 != 0, defaults and 2 == 0)

    /** The subclasses name the layout `layoutId` and the light status bar `keepState`. */
    open val layoutId: Int = 0
    /**
     * A subclass that doesn't override layoutId hands the base class layout id 0.
     */
    override val layoutResId: Int get() = layoutId
    open val keepState: Boolean = true
    /**
     * showsToolbar and isLightStatusBar both read keepState, so overriding keepState changes both
     * at once.
     */
    open val showsToolbar: Boolean get() = keepState
    override val isLightStatusBar: Boolean get() = keepState
    /**
     * Read from the runtime class, so each subclass reports its own name.
     */
    override val screenName: String get() = javaClass.simpleName

    /** The form's view model and view, as the subclasses name them. */
    abstract fun getViewModel(): BaseServiceDetailsViewModel
    abstract val serviceDetailsView: ServiceDetailsViewContract
    val serviceDetailsViewModel: BaseServiceDetailsViewModel get() = getViewModel()

    /**
     * The JvmName renames the generated getter so it doesn't clash on the JVM with the abstract
     * getViewModel().
     */
    @get:JvmName("baseViewModel") private val viewModel get() = serviceDetailsViewModel
    @get:JvmName("baseBinding5") private val binding5 get() = serviceDetailsView

    /**
     * refresh is given the current info and getServiceDetails as a function reference, not the
     * result of calling it.
     */
    fun loadServiceDetails() = viewModel.refresh(viewModel.info, viewModel::getServiceDetails)

    lateinit var multiLanguage: LocaleManager

    open fun isOnboardingScreen(): Boolean {
        // True for TransferMoneyDetailsFragment and any subclass of it.
        return this is TransferMoneyDetailsFragment
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only when details is non-null; prepareServiceDetails is called before showDetails,
        // and the listener below is not installed yet.
        viewModel.details?.let {
            prepareServiceDetails()

            binding5.showDetails(it, multiLanguage.getLanguage(), showPrimaryAction)
        }

        binding5.apply {
            // Ties the view's bindings to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner

            serviceDetailsViewListener = object : ServiceDetailsViewListener {
                override fun onConfirm() {
                    viewModel.apply {
                        // A null info or a null amount makes confirm do nothing; with info.amount
                        // 500 and amount 450, "500" is resubmitted and confirm must be pressed
                        // again.
                        info?.amount?.let { requestedAmount ->
                            // A changed amount is resubmitted first; confirmation runs only for the requested one
                            if (amount != requestedAmount) {
                                onAmountChanged(requestedAmount.toString(), isDone = true)
                                return
                            }

                            // Launched in viewModelScope, so confirmService is bound to the view
                            // model's life, not the view's.
                            viewModelScope.launch {
                                confirmService()
                            }
                        }
                    }
                }

                // The toggles don't line up by number: notification sets flag two, insurance flag
                // one, the plain check box flag three.
                override fun onNotificationToggled(isChecked: Boolean) {
                    viewModel.updateFlagTwo(isChecked)
                }

                override fun onInsuranceToggled(isChecked: Boolean) {
                    viewModel.updateFlagOne(isChecked)
                }

                override fun onCheckedChanged(isChecked: Boolean) {
                    viewModel.updateFlagThree(isChecked)
                }

                override fun onRequestCode(requestCode: Int) {
                    viewModel.apply {
                        // info is replaced before updateSelectedTerm runs, so the update sees the
                        // new termId; a null info stays null.
                        info = info?.copy(termId = requestCode)
                        updateSelectedTerm(find = false)
                    }

                }

                override fun onCurrencyInput(amount: String, trustedInput: Boolean) {
                    // trustedInput fills the same parameter that onConfirm passes as isDone =
                    // true.
                    viewModel.onAmountChanged(amount, trustedInput)
                }

                override fun onItemsChanged(documents: ArrayList<DocumentType>) {
                    // The second dialog variant goes on parentFragmentManager; the first goes on
                    // childFragmentManager with its title cleared.
                    if (useParentFragmentManager) {
                        DocumentsDialogFragment2().apply {
                            this.documents = documents
                        }.show(parentFragmentManager, null)
                    } else {
                        DocumentsDialogFragment().apply {
                            this.documents = documents
                            title = null
                        }.show(childFragmentManager, null)
                    }
                }

                // Both branches show on parentFragmentManager; the flag only picks the dialog, and
                // the document label is null when details is null or has no PeldeBexInsurance
                // item.
                override fun onAmountChanged(productId: String) {
                    if (useParentFragmentManager) {
                        val insurance =
                            viewModel.details?.extraItems?.find { item ->
                                item is DocumentType.PeldeBexInsurance
                            }?.label
                        CardProtectionDialog().apply {
                            message = productId
                            documentUrl = insurance
                        }.show(parentFragmentManager, null)
                    } else {
                        PeldeBexDialog().apply {
                            productCode = productId
                        }.show(parentFragmentManager, null)
                    }

                    // Called once show has been requested, whichever branch ran.
                    onCreditRequested()
                }

                // Same pattern as onAmountChanged, but it looks for a DocumentType.Insurance item
                // and finishes with onBuyProductRequested.
                override fun onTextChanged(productId: String) {
                    if (useParentFragmentManager) {
                        val insurance =
                            viewModel.details?.extraItems?.find { item ->
                                item is DocumentType.Insurance
                            }?.label
                        TormeZoUpdatedDialog().apply {
                            message = productId
                            pendingMessage = insurance
                        }.show(parentFragmentManager, null)
                    } else {
                        InsuranceCardDialog().apply {
                            sessionId = productId
                        }.show(parentFragmentManager, null)
                    }

                    onBuyProductRequested()
                }

                override fun onBack() {
                    showMessageDialog(
                        message = getString(R.string.hint_close_service_page),
                        buttonText = getString(R.string.ok),
                        action = PagerScrollLambda()
                    )
                }
            }
        }

        viewModel.apply {
            termsData.observe(viewLifecycleOwner) { renderServiceDetails(it) }

            // The fragment and the number 2 are handed to FragmentCallbackHandler, which reacts to
            // each viewState change.
            viewState.observe(viewLifecycleOwner, FragmentCallbackHandler(this@BaseServiceDetailsFragment, 2))
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and is cancelled when it
                // stops; collectLatest drops an unfinished dialog call if a newer list arrives.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The message is the exclusions text, a blank line, then each exclusion's
                    // description string on its own line.
                    chosenTerms.toFlow()
                        .collectLatest { exclusions ->
                            showAlertDialogFragment(
                                title = getString(R.string.main_filters_title),
                                message = "${getString(R.string.service_exclusions)}\n\n${
                                    exclusions.joinToString(separator = "\n") { getString(it.description) }
                                }",
                                positiveButtonText = R.string.ok
                            )
                        }
                }

            }
        }
    }

    /**
     * Invoked right after the dialog opened from onAmountChanged.
     */
    abstract fun onCreditRequested()

    /**
     * Invoked right after the dialog opened from onTextChanged.
     */
    abstract fun onBuyProductRequested()

    // Open, for the subclass that names the loaded hook onServiceDetailsObtained and handles errors itself.
    open fun onServiceDetailsLoaded() = onServiceDetailsObtained()

    open fun onServiceDetailsError() {}

    /**
     * Does nothing by default; reached through onServiceDetailsLoaded unless a subclass overrides
     * that.
     */
    open fun onServiceDetailsObtained() {}

    open fun onPaymentRequested() {}

    /**
     * Called from onViewCreated only when details already exist, before they are shown.
     */
    abstract fun prepareServiceDetails()

    /**
     * Receives each value that termsData emits while the view is alive.
     */
    abstract fun renderServiceDetails(info: ServiceInfo)
}

/** What the exclusions dialog says of a term the amount was moved out of (its string resource). */
private val payment.model.AmountRange.description: Int get() = R.string.service_term_out_of_range
