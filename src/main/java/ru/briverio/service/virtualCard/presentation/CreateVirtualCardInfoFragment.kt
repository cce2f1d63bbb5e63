/*
 * Runs the first step of creating a virtual card: a period picker, expandable operation details, a
 * description with document links and a create button. It injects its fields before
 * super.onCreate, builds the views and observers in onViewCreated, and then draws the
 * activity-scoped CreateVirtualCardViewModel's uiState flow while STARTED, along with its error,
 * details, navigation, blocking and refresh streams. User input and results from other
 * destinations all go back through viewModel.onAction. Results from other destinations arrive as
 * back-stack savedStateHandle flags "loadPassportIsSuccess" and "otpResult". These flags skip the
 * initial load in onViewCreated and are consumed in onResume.
 */
package ru.briverio.service.virtualCard.presentation

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsScreen
import analytics.MetricEvent
import app.config.AppType
import colors.ColorResolver
import app.di6.ServiceScreenComponentFactory
import androidx.lifecycle.asLiveData
import core.result.DocumentKind
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import core.storage.LocaleManager.Language.RussianLanguage
import app.virtualcard.ui.CreateVirtualCardInfoFragmentArgs
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.SpanItem
import ru.briverio.core.utils.boldSubstring
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hide
import ru.briverio.core.utils.hideButtonLoading
import ru.briverio.core.utils.setClickableSpan
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.core.utils.setLinkSpan
import ru.briverio.core.utils.show
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentCreateVirtualCardInfoBinding
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel.Action
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel.Content.Empty
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel.Content.Failed
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel.Content.Loaded
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel.Content.Loading
import app.virtualcard.ui2.ChipMothUi
import javax.inject.Inject

class CreateVirtualCardInfoFragment : AnalyticsOpenFragment(), VirtualCardChipAdapter.ChipClickListener {
    /**
     * Passed to enableEdgeToEdgeWithLightStatusBars in setupViews together with a lambda that
     * returns the toolbar.
     */
    val showToolbar: Boolean = true

    override val screenName = "virtual_card_info"

    override val isLightStatusBar = true

    val binding: FragmentCreateVirtualCardInfoBinding by FragmentViewBindingProperty(FragmentCreateVirtualCardInfoBinding::bind)

    override val layoutResId = R.layout.fragment_create_virtual_card_info

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    /**
     * Created in onViewCreated for each new view, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chipMonthAdapter: VirtualCardChipAdapter

    @Inject
    lateinit var appType: AppType

    /**
     * Shared by every fragment of the same activity. The factory is read only when the view model
     * is first accessed, so injection in onCreate must already have run.
     */
    val viewModel: CreateVirtualCardViewModel by activityViewModels { viewModelFactory }

    /**
     * Only fromTrader is read, and it is copied into the view model each time the view is created.
     */
    private val args: CreateVirtualCardInfoFragmentArgs by navArgs()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(showToolbar) { binding.toolbar }
    }

    /**
     * Selecting a period collapses and disables the details and shows button loading. That loading
     * is cleared by the errors, navigationState and detailsUi observers.
     */
    override fun onChipClicked(chip: ChipMothUi) {
        with(binding) {
            detailsView.detailsVisibility = false
            detailsView.detailsEnable = false
            createVirtualCardInfoCreateCardMaterialButton.showButtonLoading()
            // The chip's months value is sent both as the analytics "period" parameter and as the
            // page selection below.
            analyticsTracker.trackMetric(
                MetricEvent.MetricMapEvent(
                    "card_period_selected",
                    mapOf("period" to chip.months)
                )
            )
            viewModel.onAction(Action.SelectPage(chip.months))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so viewModelFactory and the other @Inject fields
        // are set before anything in the lifecycle can read them.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A result flag is removed when it is consumed so that a later resume of this entry does
        // not repeat the action. A passport-load success leads to the address check.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("loadPassportIsSuccess") == true) {
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("loadPassportIsSuccess")
            viewModel.onAction(Action.CheckAddress)
        }
        // An OTP result reloads the card. The action is sent before the key is removed, and both
        // happen within this same call.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("otpResult") == true) {
            viewModel.onAction(Action.LoadCard)
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("otpResult")
        }
    }

    override fun onStop() {
        super.onStop()

        with(viewModel) {
            // cancelChildren cancels the running child coroutines but keeps the scope's job alive,
            // so later launches in viewModelScope still run. Because the view model is
            // activity-scoped, this reaches work started from any screen that shares it.
            viewModelScope.coroutineContext.cancelChildren()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the chip click listener. The flag is true only when appType is
        // AppType.AppTypeSpecific.
        chipMonthAdapter = VirtualCardChipAdapter(this, appType is AppType.AppTypeSpecific)
        analyticsTracker.trackEvent(AnalyticsScreen.VirtualCardStep1Screen.VIRTUAL_CARD_STEP1)
        with(binding) {
            createVirtualCardInfoCardAppCompatImageView.clipToOutline = true

            var text = getString(R.string.create_virtual_card_hint)
            var disclaimer = getString(R.string.create_virtual_card_hint_link)
            // The hint and the link text are joined by one space. The span helper receives both
            // the full text and the disclaimer so that only the disclaimer part becomes clickable.
            val fullText = "$text $disclaimer"

            nameText.apply {
                val color = ColorResolver.getColor(R.color.color_primary_link, requireContext())
                this.text = SpannableString(fullText).apply {
                    setClickableSpanWithColor(
                        fullText,
                        disclaimer,
                        color
                    ) {
                        viewModel.onAction(Action.OpenOffer)
                    }
                }
                // Clickable spans in a TextView receive taps only when LinkMovementMethod is set.
                movementMethod = LinkMovementMethod.getInstance()
            }

            createVirtualCardInfoCreateCardMaterialButton.setOnClickListener {
                // A null or false value lets the tap start the address check, and true ignores it.
                // The blockingInProgress observer below also disables the button while it is true.
                if (viewModel.blockingInProgress.value != true) {
                    viewModel.onAction(Action.CheckAddress)
                }
            }

            contentScroll.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val showDivider = scrollY != 0

                appBar.isSelected = showDivider
            }

            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            itemList.adapter = chipMonthAdapter
            detailsView.setupAdapter()
            // Tapping the details header only expands them. The expandable text comes from the
            // operation_details_info_hint string.
            detailsView.onTextClickListener = {
                detailsView.detailsVisibility = true
            }
            detailsView.expandText = getString(R.string.operation_details_info_hint)
            // The emitted value is ignored. Any operation change clears the page selection by
            // sending SelectPage(null).
            detailsView.operationLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    viewModel.onAction(Action.SelectPage(null))
                }
            )

            viewModel.isRequisitesRequested = args.fromTrader

            // The callback is owned by the view lifecycle, so it is removed when the view is
            // destroyed. Back always pops this destination.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
            }

            // Any error ends the create button's loading state, including loading that was started
            // by a chip tap.
            with(viewModel.errors) {
                observe(
                    viewLifecycleOwner,
                    Observer {
                        createVirtualCardInfoCreateCardMaterialButton.hideButtonLoading()
                    }
                )
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts on return, so
                // the current state is drawn again after each restart.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { state ->
                        when (state) {
                            // Hides only the progress animation. The card image and the
                            // description keep the visibility that the previous state left them
                            // in.
                            Empty -> {
                                createVirtualCardInfoProgressLottieAnimationView.hide(true)
                                createVirtualCardInfoCreateCardMaterialButton.isEnabled = true
                            }

                            // Hides the content while the data loads and disables the button so it
                            // cannot be used during that time.
                            Loading -> {
                                createVirtualCardInfoCardAppCompatImageView.hide(true)
                                descriptionConstraintConstraintLayout.hide(true)
                                createVirtualCardInfoProgressLottieAnimationView.show()
                                createVirtualCardInfoCreateCardMaterialButton.isEnabled = false
                            }

                            // Leaves the views exactly as the previous state set them.
                            Failed -> {
                            }

                            is Loaded -> {
                                // The linked sentence is built only for RussianLanguage. Other
                                // languages get one plain string.
                                val locale = multiLanguage.getLanguage()
                                if(locale == RussianLanguage) {
                                    val ui1 = state.availableDocuments
                                    val links = mutableListOf<SpanItem>()
                                    val linkColor = ColorResolver.getColor(R.color.color_blue_link, requireContext())
                                    val tariff = SpanItem.UnderlineSpan(
                                        requireContext().getString(R.string.summ_details_tariff_text),
                                        linkColor,
                                        onSpanCLick = { viewModel.onAction(Action.OpenCardInfo) }
                                    )
                                    links.add(tariff)

                                    val openRussian = SpanItem.UnderlineSpan(
                                        requireContext().getString(R.string.create_card_russian_open_account_link),
                                        linkColor,
                                        onSpanCLick = { viewModel.onAction(Action.OpenAgreement) }
                                    )
                                    links.add(openRussian)

                                    val online = SpanItem.UnderlineSpan(
                                        requireContext().getString(R.string.receive_card_online_link),
                                        linkColor,
                                        onSpanCLick = { viewModel.onAction(Action.OpenStatement) }
                                    )
                                    links.add(online)

                                    // The fourth link is added only when the loaded available
                                    // documents include this document kind, so links holds three
                                    // or four items.
                                    if (ui1.contains(DocumentKind.CFA_ADDENDUM_SIGNED_BEFORE_NOVEMBER_2024)) {
                                        val justText = SpanItem.UnderlineSpan(
                                            requireContext().getString(R.string.when_create_card_russian_open_account_text),
                                            linkColor,
                                            onSpanCLick = { viewModel.onAction(Action.OpenCardStatement) }
                                        )
                                        links.add(justText)
                                    }
                                    // details starts the sentence. or and and are the joiners, and
                                    // they are appended as-is with no extra spaces.
                                    val t = requireContext().getString(R.string.details)
                                    val or = requireContext().getString(R.string.or)
                                    val and = requireContext().getString(R.string.and)
                                    val textView = binding.contentLayout

                                    val text = StringBuilder(t)
                                    // For three links A, B and C the text is details+A+or+B+and+C.
                                    // With four, or comes before B and C and and comes before D. A
                                    // single link gives details+A, because the first check wins.
                                    for (i in links.indices) {
                                        val link = links[i]

                                        // Вставляем первый разделитель или связующий текст
                                        if (i == 0) {
                                            text.append(link.text) // Добавляем текст сразу для первого элемента
                                        } else if (i == links.size - 1) {
                                            text.append(and) // Добавляем перед последним элементом
                                            text.append(link.text)
                                        } else {
                                            text.append(or) // Добавляем перед промежуточными элементами
                                            text.append(link.text)
                                        }
                                    }

                                    val spanText = text.toString()
                                    val spannableString = SpannableString(spanText)
                                    // Применяем кликабельность и подчеркивание
                                    links.forEach { item ->
                                        when (item) {
                                            is SpanItem.UnderlineSpan -> {
                                                spannableString.setClickableSpanWithColor(
                                                    spanText,
                                                    item.text,
                                                    item.spanColor,
                                                    action = { item.action() }
                                                )
                                            }
                                            is SpanItem.EmptySpan -> {
                                                spannableString.boldSubstring(spanText, item.text)
                                            }
                                            is SpanItem.PlainSpan -> {
                                                spannableString.setLinkSpan(spanText, item.text, item.action)
                                            }
                                            is SpanItem.LinkSpan -> {
                                                spannableString.setClickableSpan(spanText, item.text, item.action)
                                            }
                                        }
                                    }

                                    // Устанавливаем текст на TextView
                                    textView.text = spannableString
                                    // This lets the underlined spans react to taps.
                                    binding.contentLayout.movementMethod = LinkMovementMethod.getInstance()

                                }else{
                                    // The plain text is set from a coroutine on the fragment's
                                    // lifecycleScope, not the view's, while movementMethod is set
                                    // right away.
                                    lifecycleScope.launch {
                                        binding.contentLayout.text = getString(R.string.easy_card_create_async)
                                    }
                                    binding.contentLayout.movementMethod =
                                        LinkMovementMethod.getInstance()
                                }

                                with(binding) {
                                    // The card art follows the same language check that picks the
                                    // description text.
                                    val image = if (multiLanguage.getLanguage() == RussianLanguage)
                                        R.drawable.ic_credit_card_art_rf
                                    else R.drawable.ic_credit_card_art
                                    createVirtualCardInfoCardAppCompatImageView.setImageResource(image)
                                    createVirtualCardInfoCardAppCompatImageView.show()
                                    descriptionConstraintConstraintLayout.show()
                                    createVirtualCardInfoProgressLottieAnimationView.hide(true)
                                    createVirtualCardInfoCreateCardMaterialButton.isEnabled = true

                                    // The chips come from viewModel.pageItems, not from the state,
                                    // while the details use the state's operationDetailsUi.
                                    chipMonthAdapter.submitList(viewModel.pageItems)
                                    detailsView.setItems(state.operationDetailsUi)

                                    // The amount label follows the checked page. For example, 1
                                    // shows one_month and 6 fills several_months with "6". If no
                                    // item is checked the label keeps its old text, and if several
                                    // are checked the last one wins.
                                    viewModel.pageItems.forEach {
                                        if (it.isChecked) {
                                            if (it.months == 1) {
                                                amountText.text = getString(R.string.one_month)
                                            } else {
                                                amountText.text = getString(
                                                    R.string.several_months,
                                                    it.months.toString()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The chosen term's conditions came back: the button's loading ends.
            viewModel.detailsUi.observe(viewLifecycleOwner, Observer {
                // Only the first element of the emitted pair is shown.
                detailsView.setItems(it.first)
                createVirtualCardInfoCreateCardMaterialButton.hideButtonLoading()
            })
            // Each value delivered to this observer reloads the card, including the one set at the
            // end of onViewCreated.
            viewModel.refreshTrigger.asLiveData().observe(viewLifecycleOwner, Observer {
                viewModel.onAction(Action.LoadCard)
            })

            viewModel.navigationState.observe(
                viewLifecycleOwner,
                Observer {
                    with(binding) {
                        // Loading is cleared before the view model handles the navigation state,
                        // so the button does not stay busy when the user leaves the screen or
                        // returns to it.
                        createVirtualCardInfoCreateCardMaterialButton.hideButtonLoading()
                        viewModel.handleNavigationState(it)
                    }
                }
            )
            viewModel.blockingInProgress.observe(
                viewLifecycleOwner,
                Observer {
                    with(binding) {
                        // The button is disabled for exactly as long as blocking is in progress.
                        createVirtualCardInfoCreateCardMaterialButton.isEnabled = !it
                    }
                }
            )

            // When a pending passport result is present, the initial load is skipped, because
            // onResume consumes the flag and starts the address check instead.
            val loadPassportIsSuccess = findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("loadPassportIsSuccess")
            if(loadPassportIsSuccess ==true) return

            // When a pending OTP result is present, the initial load is also skipped. In that case
            // onResume sends LoadCard itself.
            val otpResult = findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("otpResult")
            if(otpResult ==true) return

            with(viewModel) {
                // The initial load fetches the operation info, clears the selected period and sets
                // the refresh trigger, which the observer above turns into a card load.
                viewModelScope.launch { loadOperationInfo() }
                selectedPeriod = null
                refreshTrigger.value = Unit
            }
        }
    }
}
