/*
 * Shows the terms for a virtual card. In onCreate the fragment asks the nav-graph-scoped
 * ConditionsVirtualCardViewModel for the available terms for the maturity passed in the navigation
 * arguments. The view then observes termsState and popUpState and renders them through setState
 * and setEffect. Month chips in a VirtualCardChipAdapter report taps through onChipClicked to
 * onMonthClicked. PopUpContent resubmits the chips and refreshes the header, the rate, the summary
 * and pendingText. The activity-scoped CreateVirtualCardViewModel has its cardDomain observed only
 * under one language, and it is asked to load operation info when the pop-up state becomes Shown.
 */
package ru.briverio.service.virtualCard.presentation.conditions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.virtualcard.ui2.ChipMothUi
import conditions.ConditionsStateHandler
import conditions.ConditionsVirtualCardFragmentArgs
import conditions.NavigationClickListener
import conditions.PopUpClickListener
import conditions.ToolbarSetup
import app.config.AppType
import app.di6.ServiceScreenComponentFactory
import app.loan2.DocumentUrlResolver
import stretch.ui.ClickActionHandler
import javax.inject.Inject
import core.storage.LocaleManager
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentConditionsVirtualCardDialogBinding
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardChipAdapter

class ConditionsVirtualCardFragment : AnalyticsOpenFragment(),
    VirtualCardChipAdapter.ChipClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var appType: AppType

    override val layoutResId: Int = R.layout.fragment_conditions_virtual_card_dialog
    override val isLightStatusBar: Boolean = true
    override val screenName = "Mobile.ConditionsVirtualCard"

    internal val binding by FragmentViewBindingProperty(FragmentConditionsVirtualCardDialogBinding::bind)
    private val args: ConditionsVirtualCardFragmentArgs by navArgs()
    private val virtualCardViewModel: CreateVirtualCardViewModel by activityViewModels { viewModelFactory }
    /**
     * The view model is scoped to virtualCardGraph. It outlives this destination, is shared with
     * other fragments in the same graph, and is cleared when the graph leaves the back stack.
     */
    internal val conditionsViewModel: ConditionsVirtualCardViewModel by navGraphViewModels(
        R.id.virtualCardGraph
    ) { viewModelFactory }
    /**
     * The adapter is created lazily on first use in onViewCreated. Its second argument is true
     * only when the injected appType is AppTypeSpecific, so appType must be injected by then.
     */
    private val chipsAdapter by lazy { VirtualCardChipAdapter(this, appType is AppType.AppTypeSpecific) }
    /**
     * Holds the popUpText from the latest TermsContent or PopUpContent. It stays empty until one
     * of them arrives.
     */
    var pendingText = ""

    @Inject
    lateinit var documentUrlResolver: DocumentUrlResolver

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = ToolbarSetup(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the conditionsViewModel access two lines below needs
        // viewModelFactory.
        ServiceScreenComponentFactory.component(this).inject(this)
        super.onCreate(savedInstanceState)
        // The terms are requested in onCreate rather than onViewCreated, so a recreated view
        // re-observes the existing graph-scoped state instead of issuing another request.
        conditionsViewModel.getAvailableTerms(args.conditionsVirtualCardInfo.maturity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondList.adapter = chipsAdapter
        binding.iconImage.setOnClickListener(
            PopUpClickListener(
                this
            )
        )

        // The rate details are not shown for this language
        if (multiLanguage.getLanguage() is LocaleManager.Language.RussianLanguage) {
            binding.conditionsVirtualCardDetailsRateValue.hideView(true)
            binding.materialTextView2.hideView(true)
            binding.conditionsVirtualCardDetailsRate.hideView(true)
            binding.detailsSeparator.hideView(true)
        }

        // The confirm button's handler gets this fragment and 2. It is the same button whose
        // loading state and visibility setEffect changes.
        binding.conditionsVirtualCardConfirmMaterialButton.setOnClickListener(
            ClickActionHandler(
                this, 2
            )
        )

        binding.toolbar.setNavigationOnClickListener(
            NavigationClickListener(
                this
            )
        )

        // Both observers are tied to viewLifecycleOwner. They stop when the view is destroyed and
        // never write to a binding whose view is gone.
        conditionsViewModel.termsState.observe(viewLifecycleOwner, ::setState)
        conditionsViewModel.popUpState.observe(viewLifecycleOwner, ::setEffect)
        // cardDomain is observed only for this language, and its values are handled by
        // ConditionsStateHandler with this fragment.
        if (multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
            virtualCardViewModel.cardDomain.observe(
                viewLifecycleOwner,
                ConditionsStateHandler(this)
            )
        }
    }

    /**
     * Loading swaps the content for the animation, and TermsContent swaps them back and fills in
     * the data. Error changes nothing, so the screen keeps whatever the previous state left
     * showing.
     */
    private fun setState(state: ConditionsVirtualCardViewModel.TermsState) {
        when (state) {
            ConditionsVirtualCardViewModel.TermsState.Loading -> {
                binding.conditionsVirtualCardContent.hideView(true)
                binding.MainConditionsVirtualCardLottieAnimationView.showView()
            }
            is ConditionsVirtualCardViewModel.TermsState.TermsContent -> {
                binding.MainConditionsVirtualCardLottieAnimationView.hideView(true)
                binding.conditionsVirtualCardContent.showView()
                pendingText = state.popUpText
                // The chips are submitted before showChips reads the same list, so the summary
                // matches the checked chip in the list just shown.
                chipsAdapter.submitList(state.monthChips)
                showChips(state.monthChips)
                binding.headerText.text = state.monthlyPaid
                binding.conditionsVirtualCardDetailsRateValue.text = state.rate
            }
            is ConditionsVirtualCardViewModel.TermsState.Error -> Unit
        }
    }

    /**
     * Hidden puts the confirm button into its loading state. PopUpContent refreshes the same
     * fields as TermsContent. Shown hands off to the shared view model.
     */
    private fun setEffect(effect: ConditionsVirtualCardViewModel.PopUpState) {
        when (effect) {
            ConditionsVirtualCardViewModel.PopUpState.Hidden -> {
                binding.conditionsVirtualCardConfirmMaterialButton.showButtonLoading()
            }
            is ConditionsVirtualCardViewModel.PopUpState.PopUpContent -> {
                effect.apply {
                    chipsAdapter.submitList(monthChips)
                    binding.apply {
                        if (multiLanguage.getLanguage() is LocaleManager.Language.RussianLanguage) {
                            // When selected is true, the conditions text (only under this
                            // language) and the confirm button are both hidden, and they reappear
                            // once selected is false.
                            conditionsVirtualConditionsTextView.isVisible = !selected
                        }
                        conditionsVirtualCardConfirmMaterialButton.isVisible = !selected
                    }
                    showChips(monthChips)
                    pendingText = popUpText
                    binding.headerText.text = monthlyPaid
                    binding.conditionsVirtualCardDetailsRateValue.text = rate
                }
            }
            ConditionsVirtualCardViewModel.PopUpState.Shown -> {
                // Operation info is loaded on the activity-scoped view model, so the result is
                // available to other fragments of the same activity.
                virtualCardViewModel.loadOperationInfo()
            }
        }
    }

    /**
     * showLoading and hideLoading are opposites: each shows one of the loader and the conditions
     * text and hides the other.
     */
    fun showLoading() {
        binding.conditionsVirtualConditionsLoader.showView()
        binding.conditionsVirtualConditionsTextView.hideView(true)
    }

    fun hideLoading() {
        binding.conditionsVirtualConditionsLoader.hideView(true)
        binding.conditionsVirtualConditionsTextView.showView()
    }

    override fun onChipClicked(chip: ChipMothUi) {
        // The click is only forwarded. Any visible change comes from the observed view model
        // states, not from this method.
        conditionsViewModel.onMonthClicked(chip)
    }

    /**
     * The summary text is set for every checked chip, so with several checked the last one wins,
     * and with none checked the previous text stays. For example, a checked chip with months = 3
     * gives reissue_period_text formatted with "3".
     */
    private fun showChips(chips: List<ChipMothUi>) {
        chips.forEach {
            if (it.isChecked) {
                when (it.months) {
                    // A one-month term has its own text for the specific app type
                    1 -> {
                        // With months = 1 and the specific app type, the text is
                        // signature_now_text. For other app types it is reissue_period_text
                        // formatted with "1".
                        if (appType is AppType.AppTypeSpecific) {
                            binding.summaryText.text = getString(R.string.signature_now_text)
                        } else {
                            binding.summaryText.text = getString(R.string.reissue_period_text, it.months.toString())
                        }
                    }
                    else -> binding.summaryText.text = getString(R.string.reissue_period_text, it.months.toString())
                }
            }
        }
    }

}
