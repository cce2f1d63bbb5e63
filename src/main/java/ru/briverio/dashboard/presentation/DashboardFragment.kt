/*
 * Drives the main dashboard screen: it connects the toolbar, a notifications list and a two-column
 * trader grid to three view models, writes the debt balance into the toolbar, and turns deep link
 * routes into navigation commands. Dependencies are injected at the start of onCreate, and each
 * view model is built lazily, so the injected factory is already set when one is first read.
 * Routes reach handleDeepLink in two ways: a collector on deeplinkHandler.route that runs while
 * the fragment is started, and the pendingRoute read in onResume. Observers and click listeners
 * are handler objects built with this fragment, so members such as binding, mainViewModel,
 * historyAdapter, showCategoriesPlaceholder and renderToolbar are public.
 */
package ru.briverio.dashboard.presentation

import app.dialog.additionalinfo.DialogStateHandler
import analytics.AnalyticsScreen
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.config.AppType
import sms.confirmation.nav.NavigateUpListener
import app.dashboard3.ApplyWindowInsetsAction
import app.dashboard3.DashboardDialogClickListener
import app.dashboard3.DashboardFragmentArgs
import app.dashboard3.DashboardRetryClickListener
import app.dashboard3.DashboardToolbarOffsetListener
import app.dashboard3.SharedPreferencesDemoTokenProvider
import dashboard2.DashboardComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.logging.Logger
import app.dashboard4.DebtBalance
import models.LoanUi
import app.navigation.DeepLinkTarget
import app.navigation.DeeplinkHandler
import app.navigation.NavigationCommand
import app.nav.paymentstatus.NavClickListener
import app.nav.paymentstatus.StatusClickListener
import ru.briverio.core.common.AnalyticsBaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.GridOffsetDecoration
import ru.briverio.core.utils.GridSpacingDecoration
import ru.briverio.core.utils.LastItemSpacingDecoration
import ru.briverio.core.utils.bindAppBarLayout
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.formatDayMonth
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.getColorFromRes
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import app.payment.callbacks.DashboardObserver
import ru.briverio.dashboard.R
import ru.briverio.dashboard.databinding.FragmentDashboardBinding
import core.storage.LocaleManager
import app.trader.TraderUi
import app.payment.callbacks.ActionHandler
import transfer.navigation.FragmentEventHandler
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.payments.PaymentParams
import app.dashboard3.ActionDashboardFragmentToPaymentFragment

/**
 * Acts as the click listener for both of its adapters: trader taps open a deep link, and loan taps
 * go to the quick actions view model.
 */
class DashboardFragment : AnalyticsBaseFragment(), TraderAdapter.TraderClickListener, NotificationsAdapter.LoanClickListener {

    override val layoutResId = R.layout.fragment_dashboard

    override val isLightStatusBar: Boolean = false

    override val screenName = AnalyticsScreen.MainScreen.MAIN.screenName

    /**
     * The binding is made from requireView(), so reading it while the fragment has no view throws
     * instead of returning a stale binding.
     */
    val binding: FragmentDashboardBinding by FragmentViewBindingProperty { FragmentDashboardBinding.bind(it.requireView()) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var appType: AppType

    /**
     * Worked out once, on first read, by the provider object and kept for the life of the fragment
     * instance. A change in preferences is not seen until the fragment is recreated.
     */
    private val isAuthorized: Boolean by lazy(SharedPreferencesDemoTokenProvider(this))

    /**
     * All three view models use this fragment as owner and the same factory, so each class
     * resolves to one instance per fragment and survives view recreation. The lazy delegate defers
     * the factory read until after injection in onCreate.
     */
    private val dashboardViewModel: CategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CategoryViewModel::class.java]
    }
    val mainViewModel: DashboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
    }

    private val loanViewModel: QuickActionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuickActionsViewModel::class.java]
    }

    /**
     * Built when the fragment is constructed and reused across views. The fragment itself receives
     * onTraderClick.
     */
    val historyAdapter = TraderAdapter(this)

    private val args: DashboardFragmentArgs by navArgs()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(false, ApplyWindowInsetsAction(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before everything else here, so analyticsTracker and deeplinkHandler are
        // set before they are used below.
        DashboardComponentFactory.get(this).injectDashboard(this)

        // This collector lives in lifecycleScope and collects while the fragment is started, when it
        // has registered for the navigator's commands, so a route set before is handed on then.
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below. Nulls are filtered out, so only real routes reach handleDeepLink.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            deeplinkHandler
                .route
                .filterNotNull()
                .collect { route ->
                    deeplinkHandler.pendingRoute = null
                    // The pending route is cleared before navigating. onResume reads
                    // deeplinkHandler.pendingRoute as well.
                    handleDeepLink(route) {
                        // After the route has been handled, it is set back to null. A null coming
                        // back through route is dropped by filterNotNull.
                        deeplinkHandler.setRoute(null)
                    }
                }
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        Logger.tag("GALVENOR TEST")
        Logger.debug("call onResume Dashboard fragment")
        // When isAuthorized is true the demo main screen event is tracked, otherwise the regular
        // main screen event.
        analyticsTracker.trackEvent(if (isAuthorized) AnalyticsScreen.DemoMainScreen.DEMO_MAIN else AnalyticsScreen.MainScreen.MAIN)
        // Covers a route stored as pending rather than emitted. If pendingRoute is null,
        // handleDeepLink returns early and the clearing callback does not run.
        handleDeepLink(deeplinkHandler.pendingRoute) {
            deeplinkHandler.pendingRoute = null
        }
        super.onResume()
    }

    /**
     * Maps a route to one BackDeeplink command on the main view model's navigator, then calls
     * onFinishHandel. A null route returns before anything happens, so the callback runs only for
     * non-null routes. Dashboard2 and any route not listed navigate nowhere but still run the
     * callback.
     */
    fun handleDeepLink(route: DeeplinkHandler.Route?, onFinishHandel: () -> Unit) {
        Logger.tag("GALVENOR TEST")
        Logger.debug("command: $route")
        if (route == null) return
        val navigator = mainViewModel.navigator
        when (route) {
            DeeplinkHandler.Route.Dashboard2 -> {}
            DeeplinkHandler.Route.Favorites -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.FavoriteShops))
            DeeplinkHandler.Route.Notifications -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.NotificationsSettings))
            DeeplinkHandler.Route.PaymentMethods -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.MyCards))
            DeeplinkHandler.Route.PaymentSchedule -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.PaymentsSchedule))
            is DeeplinkHandler.Route.SettingsScreen -> {
                // The settings target picks between the profile screen and a generic URI deep
                // link. The logged value shows whether the target is KycTarget.
                when (route.target) {
                    DeeplinkHandler.SettingsTarget.ProfileTarget -> {
                        Logger.tag("deeplink")
                        Logger.debug((route.target is DeeplinkHandler.SettingsTarget.KycTarget).toString())
                        navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.Profile))
                    }

                    DeeplinkHandler.SettingsTarget.KycTarget -> {
                        Logger.tag("deeplink")
                        Logger.debug((route.target is DeeplinkHandler.SettingsTarget.KycTarget).toString())
                        navigator.navigate(
                            NavigationCommand.BackDeeplink(
                                DeepLinkTarget.GenericUriDeepLink(
                                    Uri.parse("revo://profilePassport?isToPassport=true")
                                )
                            )
                        )
                    }
                }
            }

            DeeplinkHandler.Route.Settings2 -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.ProfileSettings))
            DeeplinkHandler.Route.ShopsList -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.Shops))
            DeeplinkHandler.Route.SupportChat -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.SupportChat))
            is DeeplinkHandler.Route.ServiceDetails -> {
                // Only "services" opens the services screen. Both "cash-loan" and any other
                // service string open scoring.
                when (route.service) {
                    "cash-loan" -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.ServicesScoring))
                    "services" -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.Services))
                    else -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.ServicesScoring))
                }
            }

            is DeeplinkHandler.Route.ShopDetails -> {
                // The trader id carried by the route is passed on unchanged, just as onTraderClick
                // does with a tapped trader.
                navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.PelsaRel(route.traderId)))
            }

            else -> {}
        }
        onFinishHandel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbarBinding = binding.footerBinding
        toolbarBinding.toolbar.isSelected = true

        with(toolbarBinding) {
            dashboardToolbarAppBarLayout.bindAppBarLayout(
                lifecycle,
                dashboardToolbarMainConstraintLayout,
                dashboardToolbarTitleLinearLayout
            )
            dashboardToolbarAppBarLayout.addOnOffsetChangedListener(
                DashboardToolbarOffsetListener(this@DashboardFragment)
            )
        }

        // The shimmer recycler's visibility depends on isAuthorized. Its adapter starts with an
        // empty list, and loan taps come back through onLoanClick.
        with(binding.headerBinding) {
            if (isAuthorized) {
                historyTransactionShimmerRecyclerView.setViewVisibleOrHidden(true)
            } else {
                historyTransactionShimmerRecyclerView.showView()
            }
            historyTransactionShimmerRecyclerView.adapter =
                NotificationsAdapter(emptyList(), this@DashboardFragment)
            // The dp8 dimension is read in pixels and truncated to Int. For example, 8dp at
            // density 2.625 gives 21.0, so 21 pixels.
            historyTransactionShimmerRecyclerView.addItemDecoration(
                LastItemSpacingDecoration(
                    historyTransactionShimmerRecyclerView.resources.getDimension(
                        R.dimen.dp8
                    ).toInt()
                )
            )
        }

        with(binding.contentBinding) {
            // A two-column grid with the item animator turned off. Two decorations each get the
            // same 16dp spacing, truncated to whole pixels.
            with(categoriesRecyclerView) {
                adapter = historyAdapter
                itemAnimator = null
                layoutManager = GridLayoutManager(context, 2)
                addItemDecoration(
                    GridSpacingDecoration(
                        spacing = categoriesRecyclerView.resources.getDimension(R.dimen.dp16)
                            .toInt()
                    )
                )
                addItemDecoration(
                    GridOffsetDecoration(spacing = categoriesRecyclerView.resources.getDimension(R.dimen.dp16).toInt())
                )
                // The categories start in their loading layout until state arrives.
                showCategoriesPlaceholder(isLoading = true)
            }
        }

        // Every observer in this method is tied to viewLifecycleOwner. LiveData drops them when
        // the view is destroyed, so a recreated view does not register them twice.
        dashboardViewModel._categoriesState.observe(viewLifecycleOwner, ActionHandler(2, this)::invoke)

        dashboardViewModel.errorEvents.observe(viewLifecycleOwner, ::showError)

        // Loading is raised before any dashboard state observer is attached.
        mainViewModel.loading.value = true

        this.mainViewModel.dashboardState.observe(
            viewLifecycleOwner,
            DashboardObserver(2, this)::invoke
        )

        this.mainViewModel.errorEvents.observe(viewLifecycleOwner, ::showError)

        with(loanViewModel) {
            if (!isAuthorized) {
                // The lazy state is observed only when isAuthorized is false. The error stream
                // below is observed in both cases.
                this.lazyState.value.observe(
                    viewLifecycleOwner,
                    DialogStateHandler(2, this@DashboardFragment)::invoke
                )
            }

            this.error.observe(viewLifecycleOwner, FragmentEventHandler(5, this@DashboardFragment)::invoke)
        }

        toolbarBinding.dashboardToolbarToPayMaterialButton.setOnClickListener { openPayment() }
        toolbarBinding.notificationView.setOnClickListener(DashboardRetryClickListener(this))
        toolbarBinding.dashboardToolbarHelpButton.setOnClickListener(DashboardDialogClickListener(this))
        toolbarBinding.dashboardToolbarGetAdvanceMaterialButton.setOnClickListener(NavigateUpListener(this, 2))

        with(binding) {
            messageText.setOnClickListener(NavClickListener(this@DashboardFragment, 2))
            iconImage.setOnClickListener(StatusClickListener(this@DashboardFragment, 1))
            // The action button always opens the rate-app deep link and needs no dashboard state.
            actionButton.setOnClickListener {
                mainViewModel.navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.RateApp))
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Moves the loading layout between the two views: the recycler and the shimmer container
     * always get opposite calls. Loading gives the shimmer showView, and done gives the recycler
     * showView.
     */
    fun showCategoriesPlaceholder(isLoading: Boolean) {

        with(binding.contentBinding) {
            if (isLoading) {
                categoriesRecyclerView.setViewVisibleOrHidden(true)
                placeholderCategoriesShimmerFrameLayout.showView()
            } else {
                categoriesRecyclerView.showView()
                placeholderCategoriesShimmerFrameLayout.setViewVisibleOrHidden(true)
            }
        }
    }

    /**
     * Writes a DebtBalance into the footer toolbar: notification count, the formatted balance, and
     * the pay button when there is a debt to pay. When debt is null, the pay button and footer
     * text are left as they were.
     */
    fun renderToolbar(balance: DebtBalance) = with(binding.footerBinding) {
        notificationView.setNotificationCount(balance.count)
        dashboardToolbarGetAdvanceMaterialButton.setViewVisibleOrHidden(true)
        dashboardToolbarBalanceErrorMaterialTextView.setViewVisibleOrHidden(true)
        dashboardToolbarBalanceErrorMaterialTextView.text = ""
        dashboardToolbarNowAvailableMaterialTextView.showView()
        dashboardToolbarHelpButton.showView()
        dashboardToolbarShimerViewContainer.setViewVisibleOrHidden(true)

        // Formats the balance number for the current language, then appends a space and the
        // currency string. The same text goes into both subtitleText and hintText.
        val formatBalance = balance.balance.formatDecimal(localeManager.getLanguage())
            .plus(" ")
            .plus(getString(R.string.currency))
        subtitleText.text = formatBalance
        hintText.text = formatBalance
        dashboardToolbarTitleLinearLayout.showView()

        val footerText = dashboardToolbarTryLaterMaterialTextView
        val payButton = dashboardToolbarToPayMaterialButton

        balance.debt?.let { debt ->
            val payUpTo = debt.payUpTo
            val moneyFirst = debt.money

            // For the Payouts app type a debt is payable only when isPayable is exactly true, and
            // a null counts as false. For other types both money and payUpTo must be non-null.
            // Only the Payouts branch can reach the code below with a null payUpTo.
            if (if (appType is AppType.Payouts) debt.isPayable == true else moneyFirst != null && payUpTo != null) {
                payButton.showView()
                if (payUpTo != null) {
                    footerText.setViewVisibleOrHidden(true)

                    val textPayUpTo = getString(R.string.debt_label_pay_before).plus(" ").plus(payUpTo.formatDayMonth())
                    val currency = getString(R.string.currency)
                    val labelRemind =
                        if (debt.isGrace) getString(R.string.dashboard_label_grace_period) else getString(R.string.dashboard_label_debt)

                    // For BNPL debts the minimum amount is shown after the part-pay label, instead
                    // of the full money value.
                    val money = if (debt.isBnpl) {
                        "${getText(R.string.bnpl_part_pay)} ${debt.minAmount?.formatDecimal(localeManager.getLanguage())}"
                    } else {
                        moneyFirst?.formatDecimal(localeManager.getLanguage())
                    }

                    val currentBalance =
                        labelRemind + " " + money + " " + currency

                    // For example, a label of 4 chars, a money text of 5 and a currency of 1 give
                    // currentBalance "LLLL MMMMM C" with length 12. textBody then adds " " and the
                    // pay-before text, so the span below covers index 12 to the end.
                    val textBody =
                        currentBalance + " " + textPayUpTo
                    // The span starts at the end of currentBalance, so it includes the joining
                    // space. The exclusive flags keep text later inserted at either edge out of
                    // the span.
                    val spannable = SpannableString(textBody)
                    // The "pay before" part of the label is drawn semi-transparent
                    spannable.setSpan(
                        ForegroundColorSpan(
                            ColorUtils.setAlphaComponent(
                                payButton.context.getColorFromRes(R.color.white),
                                153
                            )
                        ),
                        currentBalance.length,
                        textBody.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    payButton.text = spannable

                    payButton.showView()
                } else {
                    // Same calls as the not-payable branch below.
                    payButton.setViewVisibleOrHidden(true)
                    footerText.setViewVisibleOrHidden(true)
                }
            } else {
                payButton.setViewVisibleOrHidden(true)
                footerText.setViewVisibleOrHidden(true)
            }
        }
    }

    override fun onTraderClick(trader: TraderUi) {
        // Uses the category view model's navigator, not the main one that handleDeepLink uses.
        dashboardViewModel.navigator.navigate(
            NavigationCommand.BackDeeplink(DeepLinkTarget.PelsaRel(trader.id))
        )
    }

    override fun onLoanClick(loan: LoanUi) {
        // Only the loan type is passed on. The rest of LoanUi is not used here.
        loanViewModel.onLoanClicked(loan.type)
    }

    /**
     * Opens the payment of the debt shown: Russian opens the payment screen with the due date and
     * amount, Polish, Bulgarian and Romanian the payments schedule.
     */
    private fun openPayment() {
        // The safe cast gives a null debt when the state is not Loaded or has no value yet.
        val debt = (mainViewModel.dashboardState.value as? DashboardViewModel.DashboardState.Loaded)?.dashboard?.debt
        val payUpTo = debt?.payUpTo
        // The same error is shown for a missing state, a missing debt or a missing due date.
        if (payUpTo == null) {
            showError(ErrorReason.Message(getString(R.string.get_error)))
        } else when (localeManager.getLanguage()) {
            LocaleManager.Language.RussianLanguage -> mainViewModel.navigator.navigate(
                NavigationCommand.To(ActionDashboardFragmentToPaymentFragment(PaymentParams(payUpTo, debt.money)))
            )
            LocaleManager.Language.PolishLanguage, LocaleManager.Language.BulgarianLanguage, LocaleManager.Language.RomanianLanguage ->
                mainViewModel.navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.PaymentsSchedule))
            else -> Unit
        }
    }
}
