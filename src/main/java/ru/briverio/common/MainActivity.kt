/*
 * Hosts one NavHostFragment per bottom-navigation tab and points navController at the selected
 * tab's controller through a LiveData observer. Deep links are routed into the first tab graph
 * that matches them. pushScreen records, in two parallel lists, the tab graph id and the fragment
 * names a pushed target may show. goBack, closeScreen and applyPendingState use those lists to
 * return to the tab the push came from. onCreate must inject before super.onCreate, and it builds
 * the tab hosts only on a fresh start; onRestoreInstanceState builds them after recreation. A
 * one-time scoring-permissions screen in the Compose view gates data collection in MainViewModel.
 */
package ru.briverio.common

import android.Manifest
import ru.briverio.lorvarix.R
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import kotlinx.coroutines.launch
import cloud.galvenor.mobile_sdk.Galvenor
import ru.briverio.core.common.BaseActivity
import ru.briverio.core.common.NavigationHost
import ru.briverio.core.utils.enableEdgeToEdgeForActivity
import app.navigation.DeeplinkHandler
import app.navigation.DeepLinkTarget
import app.navigation.Destination
import app.navigation.Navigator
import app.navigation.NavigationCommand
import app.main.MainViewModel
import app.main.MainScreenContent
import app.main.MainInAppCallback
import app.main.ScoringPermissionsContent
import app.main.ScoringPermissionsContentAlt
import app.bottomnav.DeepLinkTargetMapper
import app.bottomnav.DeepLinkNavigation
import app.bottomnav.DeepLinkNavigationFallback
import app.bottomnav.NavHostFragmentFactory
import app.recovery.binding.ConstraintLayoutBinding
import app.sensors.DeviceDataCollector
import app.login.api.AuthApi
import app.provider.prefs.ChatJwtInitializer
import app.payments.addcard.ViewModelCreatorFactory
import app.di3.ActivityInjector
import debug.DebugDrawerFlavor
import app.config.AppType
import app.logging.Logger
import app.util.format.ImageCellClickHandler

/**
 * Implements NavigationHost, so the screen-stack operations of the app's screens (push, replace,
 * back with arguments, close) all run through this activity's navController and its pending-state
 * lists.
 */
class MainActivity : BaseActivity(), NavigationHost {
    override val layoutResId: Int = R.layout.activity_main

    /**
     * Used only by goBack, and only while no tab controller has been published yet.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * This and the next four injected fields exist to be passed, in declaration order, to the
     * MainViewModel constructor by the factory in onCreate.
     */
    @Inject
    lateinit var linkHandler: ImageCellClickHandler

    /**
     * Holds the "demoToken" and "userScoringPermissionsWereRequested" flags that decide whether
     * the permissions screen is shown or data collection starts.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var commandHandler: DeviceDataCollector

    @Inject
    lateinit var dialogHelper: AuthApi

    @Inject
    lateinit var resolver: DeeplinkHandler

    @Inject
    lateinit var eventTracker: ChatJwtInitializer

    @Inject
    lateinit var deepLinkTargetMapper: DeepLinkTargetMapper

    /**
     * Its ordinal picks the binding in onCreate: 0 inflates a binding, 1 leaves binding null, and
     * any other ordinal throws.
     */
    @Inject
    lateinit var debugDrawerFlavor: DebugDrawerFlavor

    /**
     * Chooses which permissions composable is shown and whether the push SDK hooks in onCreate and
     * handleIntent run at all.
     */
    @Inject
    lateinit var appType: AppType

    lateinit var mainViewModel: MainViewModel

    /**
     * Null until the LiveData from createNavController first emits; afterwards it follows tab
     * switches and deep-link matches.
     */
    var navController: NavController? = null

    /**
     * Exposed through viewBinding; stays null when the debug-drawer flavor ordinal is 1.
     */
    var binding: ConstraintLayoutBinding? = null

    /**
     * Simple class name of the last resumed ru.briverio fragment; null until one resumes.
     */
    var currentFragmentName: String? = null
    /**
     * One entry per pushScreen: the fragment names for that target joined with spaces, for example
     * "ProfileFragment SettingsFragment". goBack tests whether the last entry starts with
     * currentFragmentName, so with that example only a resumed "ProfileFragment" (or a null name,
     * which becomes "") counts as a match.
     */
    val pendingFragmentNames = ArrayList<String>()
    /**
     * Parallel to pendingFragmentNames: the graph id of the controller that was active at each
     * pushScreen, or null if none was. applyPendingState uses the last entry to reselect that tab.
     */
    val destinationStack = ArrayList<Int?>()
    /**
     * Looked up once on first use, which is the first destination change, after the content view
     * exists.
     */
    val constraintLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.main_container)
    }

    private val bottomNavigationView: BottomNavigationView by lazy {
        findViewById<BottomNavigationView>(R.id.bottom_navigation)
    }

    // Re-anchors the navigation container depending on the shown destination
    val destinationChangedListener = object : NavController.OnDestinationChangedListener {
        // Every branch clones the current layout and clears both vertical anchors of compose_view
        // before reconnecting. Otherwise a TOP or BOTTOM link from the previous destination would
        // survive and over-constrain the view.
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            val destinationId = destination.id
            // For any destination other than these four ids, only compose_view's top is pinned, to
            // the top of the same view used below; the four listed ids instead pin its bottom to
            // that view's bottom and its top to a second view's top.
            if (destinationId != 2131362705 && destinationId != 2131364701 &&
                destinationId != 2131364215 && destinationId != 2131363841
            ) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.clear(R.id.compose_view, ConstraintSet.TOP)
                constraintSet.clear(R.id.compose_view, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.compose_view, ConstraintSet.TOP, 2131363259, ConstraintSet.TOP)
                constraintSet.applyTo(constraintLayout)
                return
            }
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.clear(R.id.compose_view, ConstraintSet.TOP)
            constraintSet.clear(R.id.compose_view, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.compose_view, ConstraintSet.BOTTOM, 2131363259, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.compose_view, ConstraintSet.TOP, 2131363261, ConstraintSet.TOP)
            constraintSet.applyTo(constraintLayout)
        }
    }

    /**
     * Hands BaseActivity whatever binding onCreate built, possibly null.
     */
    override val viewBinding: ConstraintLayoutBinding? get() = binding

    /**
     * Undoes the newest pushScreen. Setting selectedItemId fires the item-selected listener from
     * createNavController, which switches tabs and republishes navController. Both lists then drop
     * their last entry. A null or missing stack entry leaves the selection alone, but the name
     * list is still trimmed.
     */
    fun applyPendingState() {
        destinationStack.lastOrNull()?.let { bottomNavigationView.selectedItemId = it }
        if (destinationStack.isNotEmpty()) destinationStack.removeAt(destinationStack.size - 1)
        if (pendingFragmentNames.isNotEmpty()) pendingFragmentNames.removeAt(pendingFragmentNames.size - 1)
    }

    fun setupComposeContent() {
        // Replaces the permissions screen with an empty composition; passed as
        // onPermissionsWereRequested in onCreate.
        findViewById<ComposeView>(R.id.compose_view).setContent {}
    }

    /**
     * Tabs are tried in navGraphIds order, and the first graph that matches the URI wins. A
     * missing host for an earlier tab throws before later tabs are checked. If no graph matches,
     * the method ends in IllegalArgumentException.
     */
    private fun navigateToDeepLink(deepLinkTarget: DeepLinkTarget) {
        val bottomNav = bottomNavigationView
        val uri: Uri = deepLinkTarget.uri
        val onNavControllerFound: (NavController) -> Unit = { controller -> navController = controller }
        val navGraphIds = navGraphIds
        val isWebLink = uri.scheme == "https" || uri.scheme == "http" || uri.scheme == "app"

        navGraphIds.forEachIndexed { navContainerPosition: Int, _: Int ->
            val fragment = supportFragmentManager.findFragmentByTag("bottomNavigation#$navContainerPosition") as NavHostFragment?

            fragment?.let {
                val graph = it.navController.graph
                // Action and MIME type are null, so matching depends only on the URI.
                val request = NavDeepLinkRequest(uri, null, null)
                if (graph.matchDeepLink(request) != null) {
                    with(it.navController) {
                        onNavControllerFound(this)
                        // Menu item ids equal graph ids here (createNavController compares them
                        // directly), so this switches the visible tab to the matched graph.
                        bottomNav.selectedItemId = fragment.navController.graph.id
                        val parentFragmentManager = it.parentFragmentManager
                        if (isWebLink) {
                            val result = kotlin.runCatching {
                                navigate(uri)
                            }
                            // Direct navigation failed, so retry through a fragment lifecycle callback
                            if (result.isFailure) {
                                // The callback is added to the host's parent manager,
                                // non-recursively, and is handed the host, controller, URI and
                                // manager so it can navigate later.
                                parentFragmentManager.registerFragmentLifecycleCallbacks(DeepLinkNavigation(it,
                                    this,
                                    uri,
                                    parentFragmentManager), false)
                            }
                        } else if (it.isResumed) {
                            // The tab hosts are shown and hidden, so a host that is resumed already
                            // would never report a resume: it navigates now.
                            navigate(uri)
                        } else {
                            parentFragmentManager.registerFragmentLifecycleCallbacks(DeepLinkNavigationFallback(it,
                                this,
                                uri,
                                parentFragmentManager), false)
                        }
                        // Returns from navigateToDeepLink itself, so the trailing
                        // IllegalArgumentException is reached only when no tab graph matched.
                        return
                    }
                }
            } ?: run {
                // A null host means createNavController has not yet run for this tab tag.
                throw RuntimeException("Open DeepLink before create all nav controllers")
            }
        }

        throw IllegalArgumentException("DeepLink ${uri} is not valid")
    }

    override fun goBack() {
        if (navController == null)
            navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
        else {
            // The controller is captured before applyPendingState because reselecting the recorded
            // tab republishes navController to that tab. The pop must still hit the controller
            // that showed the pushed screen.
            if (pendingFragmentNames.isNotEmpty() && pendingFragmentNames.last()
                    .startsWith(currentFragmentName ?: "")
            ) {
                val controller = navController
                applyPendingState()
                controller?.popBackStack()
            } else {
                navController?.popBackStack()
            }
        }
    }

    /**
     * The tag is set before the URI is logged; the graph id is read before navigating, because a
     * match in another tab replaces navController.
     */
    override fun pushScreen(deepLinkTarget: DeepLinkTarget) {
        Logger.tag("deeplink")
        Logger.log(deepLinkTarget.uri.toString())
        destinationStack.add(navController?.graph?.id)
        // The when is exhaustive over DeepLinkTarget, so every target adds exactly one entry,
        // which keeps this list the same length as destinationStack after each push.
        pendingFragmentNames += deepLinkTargetMapper.let {
            when (deepLinkTarget) {
                is DeepLinkTarget.DorviRa -> listOf("ReschedulePaymentFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.DorviRaRoute -> listOf("ReschedulePaymentFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.CreateVirtualCard -> listOf("CreateVirtualCardProgressFragment", "VirtualCardErrorFragment").joinToString(separator = " ")
                is DeepLinkTarget.CreditRating -> listOf("CreditRatingFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.Dashboard -> listOf("DashboardFragment").joinToString(separator = " ")
                is DeepLinkTarget.EmptyDeepLink -> listOf("RegistrationFinalizationHandlerFragment").joinToString(separator = " ")
                is DeepLinkTarget.FavoriteShops -> listOf("ProfileFragment", "SettingsFragment","FavouritesFragment").joinToString(separator = " ")
                is DeepLinkTarget.SupportChat -> listOf("FaqFragment").joinToString(separator = " ")
                is DeepLinkTarget.RateApp -> listOf("RateAppFragment").joinToString(separator = " ")
                is DeepLinkTarget.Gift -> listOf("GiftMessageFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.HelloQuestionnaire -> listOf("SignInHelloFragment").joinToString(separator = " ")
                is DeepLinkTarget.Home -> listOf("LorvarixHomeFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.LimitIncrease -> listOf("ValmeTroFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.NotificationsSettings -> listOf("NotificationsSettingsFragment").joinToString(separator = " ")
                is DeepLinkTarget.PayPhone -> listOf("MyPayPhoneFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.ExtendedPayPhone -> listOf("ExtendedPayPhoneFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.Profile -> listOf("ProfileFragment").joinToString(separator = " ")
                is DeepLinkTarget.ProfileSettings -> listOf("ProfileFragment", "SettingsFragment").joinToString(separator = " ")
                is DeepLinkTarget.ProtectionSettings -> listOf("").joinToString(separator = " ")
                is DeepLinkTarget.Services -> listOf("ServicesFragment").joinToString(separator = " ")
                is DeepLinkTarget.ServicesScoring -> listOf("ServicesDeeplinkScoringFragment").joinToString(separator = " ")
                is DeepLinkTarget.Shops -> listOf("TradersFragment").joinToString(separator = " ")
                is DeepLinkTarget.PelsaRel -> listOf("PelsaRelFragment").joinToString(separator = " ")
                is DeepLinkTarget.UriTarget -> listOf("TradersFragment", "TradersListFragment").joinToString(separator = " ")
                is DeepLinkTarget.TransferMoney -> listOf("TransferMoneyDetailsFragment", "TransferContainerFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.VirtualCard -> listOf("CreateVirtualCardProgressFragment", "CreateVirtualCardInfoFragment", "VirtualCardMainFragment", "ServiceOnboardingDialogFragment", "VirtualCardErrorFragment",).joinToString(separator = " ")
                is DeepLinkTarget.History -> listOf("LoanHistoryAdvancesFragment", "LoanHistoryFragment").joinToString(separator = " ")
                is DeepLinkTarget.PaymentsSchedule -> listOf("PaymentsScheduleListFragment", "PaymentsScheduleContainerFragment").joinToString(separator = " ")
                is DeepLinkTarget.MyCards -> listOf("MyCardsFragment").joinToString(separator = " ")
                is DeepLinkTarget.UnknownDeepLink -> listOf("CreateVirtualCardProgressFragment", "CreateVirtualCardInfoFragment", "VirtualCardMainFragment", "VirtualCardErrorFragment").joinToString(separator = " ")
                is DeepLinkTarget.GiftCard -> listOf("GiftCardFragment").joinToString(separator = " ")
                is DeepLinkTarget.OldTransferMoney -> listOf("OldTransferMoneyDetailsFragment", "OldTransferContainerFragment", "ServiceOnboardingDialogFragment").joinToString(separator = " ")
                is DeepLinkTarget.GenericUriDeepLink -> listOf("SettingsFragment", "PassportFragment").joinToString(separator = " ")
                is DeepLinkTarget.PassportSheet -> listOf("PassportBottomSheetFragment").joinToString(separator = " ")
                is DeepLinkTarget.ReferralCode -> listOf("ReferalFragment").joinToString(separator = " ")
                is DeepLinkTarget.UriDeepLink -> listOf("B2PWebPaymentFragment").joinToString(separator = " ")
            }
        }
        // Throws if no tab graph matches, but the two entries above stay recorded.
        navigateToDeepLink(deepLinkTarget)
    }


    /**
     * Only the name list is trimmed; destinationStack keeps the entry from the earlier push, so a
     * later applyPendingState still returns to that push's tab.
     */
    @SuppressLint("Incorrect order")
    override fun replaceScreen(deepLinkTarget: DeepLinkTarget) {
        pendingFragmentNames.let { if (it.isNotEmpty()) it.removeAt(it.size - 1) }
        navigateToDeepLink(deepLinkTarget)
    }


    /**
     * Values are written into the previous entry's SavedStateHandle before popping, so the screen
     * returned to can read them; with no previous entry they are dropped, but goBack still runs.
     */
    override fun <T : Any> navigateBackWithArgs(navArgs: Map<String, T?>) {
        navArgs.forEach { (key, value) ->
            navController?.previousBackStackEntry?.savedStateHandle?.let {
                it[key] = value
            }
        }
        goBack()
    }

    override fun fetchPassportLoadSuccess(): Any? {
        // Reads the flag that a returning screen may have placed through navigateBackWithArgs;
        // returns null when the key is absent or there is no controller.
        return navController?.currentBackStackEntry?.savedStateHandle?.get<Any?>("loadPassportIsSuccess")
    }

    override fun closeScreen() {
        // Navigates the current tab to home first, then applyPendingState moves to the tab
        // recorded by the newest push.
        navController?.navigate(R.id.action_home, null)
        applyPendingState()
    }

    override fun clearResult() {
        // With no recorded push there is no tab to return to, so it falls back to a plain back
        // step.
        if (destinationStack.isEmpty()) goBack() else closeScreen()
    }

    override fun refresh() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("onActivityResult data:$data")
        // Only request code 3 with RESULT_OK is handled; getPreferences is the activity's own
        // private file, separate from the injected sharedPreferences.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            val issuerTokenId = data!!.getStringExtra("extra_issuer_token_id")
            val prefs: SharedPreferences = getPreferences(MODE_PRIVATE)
            prefs.edit {
                putString("extra_issuer_token_id", issuerTokenId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so every lateinit field is set before the base class
        // and the rest of this method run.
        ActivityInjector.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Ordinal 0 wraps a freshly inflated activity_main root in a binding.
        binding = debugDrawerFlavor.ordinal.let { ordinal ->
            when (ordinal) {
                0 -> {
                    ConstraintLayoutBinding(
                        layoutInflater.inflate(R.layout.activity_main, null, false) as ConstraintLayout
                    )
                }
                1 -> {
                    null
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        setupContentView()
        enableEdgeToEdgeForActivity {}

        // Push intents that launch the activity are handled here; later ones arrive through
        // onNewIntent.
        handleIntent(intent)

        // ViewModelProvider calls this lambda only when no MainViewModel exists for this activity
        // yet, so a recreated activity keeps the same instance.
        val factory = ViewModelCreatorFactory(this) {
            MainViewModel(linkHandler, commandHandler, dialogHelper, resolver, eventTracker)
        }

        val isPendingFragmentShown = pendingFragmentNames.isNotEmpty() && pendingFragmentNames.last()
            .startsWith(currentFragmentName ?: "")

        if (isPendingFragmentShown) {
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController?.popBackStack()
                    applyPendingState()
                }
            })
        }

        // Must be assigned before the permission branches below, which read mainViewModel.
        this.mainViewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        // Tab hosts are built here on a fresh start and in onRestoreInstanceState after
        // recreation. The observer keeps navController on the selected tab's controller and
        // attaches the container listener each time.
        if (savedInstanceState == null) {
            // Observed with the activity as owner, so updates stop when it is destroyed.
            bottomNavigationView.createNavController().observe(this) { controller ->
                navController = controller
                controller.addOnDestinationChangedListener(destinationChangedListener)
            }
        }
        // With the demo flag set, neither the permissions screen nor data collection starts.
        if (!sharedPreferences.getBoolean("demoToken", false)) {
            if (!sharedPreferences.getBoolean("userScoringPermissionsWereRequested", false)) {
                // The flag is written before the screen is shown, so it appears at most once even
                // if the user leaves without answering.
                val editor = sharedPreferences.edit()
                editor.putBoolean("userScoringPermissionsWereRequested", true)
                editor.apply()
                when (appType) {
                    // Both variants request the same list. listOfNotNull drops the notification
                    // permission below API 33, leaving four entries there and five on newer
                    // versions.
                    AppType.Default -> findViewById<ComposeView>(R.id.compose_view).setContent { MainScreenContent {
                        ScoringPermissionsContent(
                            permissions = listOfNotNull(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null,
                                Manifest.permission.GET_ACCOUNTS,
                            ).toList(),
                            activity = this,
                            onPermissionsWereRequested = { setupComposeContent() },
                        )}}
                    else -> findViewById<ComposeView>(R.id.compose_view).setContent{MainScreenContent {
                        ScoringPermissionsContentAlt(
                            permissions = listOfNotNull(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null,
                                Manifest.permission.GET_ACCOUNTS,
                            ).toList(),
                            activity = this,
                            onPermissionsWereRequested = { setupComposeContent() },
                        )}
                    }
                }
            } else {
                // Later launches skip the screen and start collection directly.
                val viewModel = mainViewModel
                viewModel.viewModelScope.launch { viewModel.collectData() }
            }
        }

        // Registered recursively, so fragments nested inside the NavHostFragments are tracked too.
        // Only ru.briverio classes update currentFragmentName, and their simple name is what goBack
        // compares.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentResumed(fm, f)
                    // Remember the last resumed fragment of the app itself
                    if (f::class.qualifiedName?.startsWith("ru.briverio") == true) {
                        currentFragmentName = f::class.simpleName
                    }
                }
            },
            true
        )

        // Registers the in-app callback only for the AppTypeSpecific app type.
        if (appType is AppType.AppTypeSpecific) {
            Galvenor.registerInAppCallback(MainInAppCallback(this))
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The bottom navigation has its restored selection now, so the tab hosts are set up again.
        super.onRestoreInstanceState(savedInstanceState)
        // The bottom navigation has its restored selection now, so the tab hosts are set up again.
        bottomNavigationView.createNavController().observe(this) { controller ->
            navController = controller
            // Same wiring as the fresh-start path in onCreate, so navController and the container
            // listener behave the same after recreation.
            controller.addOnDestinationChangedListener(destinationChangedListener)
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any permission result, whatever its request code, sets the flag and launches a new
        // collectData coroutine unless the demo flag is set.
        if (!sharedPreferences.getBoolean("demoToken", false)) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("userScoringPermissionsWereRequested", true)
            editor.apply()
            val viewModel = mainViewModel
            viewModel.viewModelScope.launch { viewModel.collectData() }
        }
    }

    companion object {
        /**
         * List order fixes each tab's index and its host tag "bottomNavigation#index"; index 0 is
         * the first tab, which tab switching and back handling treat as home.
         */
        val navGraphIds = listOf(
            R.xml.nav_merchants_filter,
            R.xml.dashboard_navigation,
            R.xml.nav_services,
            R.xml.nav_profile,
            R.xml.offers_navigation,
            R.xml.tech_graph
        )
    }

    // Sets up one NavHostFragment per bottom navigation tab and keeps the selected controller
    private fun BottomNavigationView.createNavController(): LiveData<NavController> {
        val navGraphIds = navGraphIds
        val fragmentManager = supportFragmentManager
        // The launching intent, whose deep link each tab host is offered below.
        val deepLink = intent

        // Maps each tab's graph id to its host tag; the item listeners turn menu ids into tags
        // through it.
        val graphIdToTagMap = SparseArray<String>()
        val navControllerLiveData = MutableLiveData<NavController>()
        var firstFragmentGraphId = 0

        // Only the selected tab's host is attached and published; every other host is hidden. The
        // first tab's host is also made primary when it is the selected one. The block yields the
        // first tab's tag, for example "bottomNavigation#0".
        val firstFragmentTag = run {
            navGraphIds.forEachIndexed { index, navGraphId: Int ->
                val fragmentTag = "bottomNavigation#$index"
                val navHostFragment = NavHostFragmentFactory.create(fragmentManager, fragmentTag, navGraphId)
                val graphId = navHostFragment.navController.graph.id
                if (index == 0) {
                    firstFragmentGraphId = graphId
                }
                graphIdToTagMap.put(graphId, fragmentTag)

                if (this.selectedItemId == graphId) {
                    navControllerLiveData.value = navHostFragment.navController
                    val isPrimarynavFragment = index == 0
                    // commitNow with allowStateLoss applies the change at once even if state was
                    // already saved.
                    fragmentManager.commitNow(allowStateLoss = true) {
                        attach(navHostFragment)
                        if (isPrimarynavFragment) setPrimaryNavigationFragment(navHostFragment)
                    }
                } else {
                    fragmentManager.commitNow(allowStateLoss = true) {
                        hide(navHostFragment)
                    }
                }
            }
            graphIdToTagMap[firstFragmentGraphId]
        }

        var selectedItemTag = graphIdToTagMap[this.selectedItemId]
        val firstFragmentTagVal = firstFragmentTag
        var isOnFirstFragment = selectedItemTag == firstFragmentTagVal


        // Refused while state is saved, and reselecting the current tab is ignored. Example: on
        // tab 0, choosing tab 2 pops nothing, then shows #2, hides #0 and pushes an entry named
        // after #0. Choosing tab 4 next first pops that entry, which shows #0 and hides #2 again,
        // then repeats the transaction for #4. Choosing tab 0 only pops.
        this.setOnItemSelectedListener listener@{ item ->
            if (fragmentManager.isStateSaved) {
                return@listener false
            }
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            if (newlySelectedItemTag == selectedItemTag) {
                return@listener false
            }

            selectedItemTag = newlySelectedItemTag
            isOnFirstFragment = selectedItemTag == firstFragmentTag
            val selectedFragment =
                fragmentManager.findFragmentByTag(selectedItemTag) as NavHostFragment
            // Clears any earlier tab switch, so the back stack holds at most one entry named after
            // the first tab.
            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            if (!isOnFirstFragment) {
                fragmentManager.beginTransaction()
                    .show(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                    .apply {
                        // Only the first tab is hidden here (the others are hidden already): undoing
                        // this entry shows again what it hid, and that must be the first tab alone.
                        for (index in 0 until graphIdToTagMap.size()) {
                            val fragmentTagIter = graphIdToTagMap.valueAt(index)
                            if (fragmentTagIter != selectedItemTag) {
                                fragmentManager.findFragmentByTag(firstFragmentTag)?.let { hide(it) }
                            }
                        }
                    }
                    .addToBackStack(firstFragmentTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            // Published for every accepted switch, including a return to the first tab.
            navControllerLiveData.value = selectedFragment.navController
            return@listener true
        }
        // Tapping the current tab pops one destination from that tab's own controller.
        setOnNavigationItemReselectedListener { item ->
            val newlySelectedItemTag = graphIdToTagMap[item.itemId]
            val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
            val navController = selectedFragment.navController
            navController.popBackStack()
        }

        // Each tab is offered the launching intent. A tab that handles it and isn't selected gets
        // selected, which runs the item-selected listener above.
        navGraphIds.forEachIndexed { navContainerPosition, navGraphId ->
            val fragmentTag = "bottomNavigation#$navContainerPosition"
            val navHostFragment = NavHostFragmentFactory.create(fragmentManager, fragmentTag, navGraphId)
            if (
                navHostFragment.navController.handleDeepLink(deepLink) && selectedItemId != navHostFragment.navController.graph.id
            ) {
                this.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // When back pops the tab-switch entry, the first tab is selected again, and navController
        // is republished for whichever tab is selected.
        fragmentManager.addOnBackStackChangedListener {
            val firstFragmentOnBackStack = (0 until fragmentManager.backStackEntryCount).any {
                fragmentManager.getBackStackEntryAt(it).name == firstFragmentTagVal
            }
            if (!isOnFirstFragment && !firstFragmentOnBackStack) {
                this.selectedItemId = firstFragmentGraphId
            }
            val selectedFragment =
                fragmentManager.findFragmentByTag(graphIdToTagMap[this.selectedItemId]) as NavHostFragment?
            selectedFragment?.let { navControllerLiveData.value = it.navController }
        }

        return navControllerLiveData
    }



    fun handleIntent(intent: Intent?) {
        // Only the AppTypeSpecific app type handles push intents, and only when an intent exists.
        if (appType is AppType.AppTypeSpecific && intent != null) {
            Galvenor.onPushClicked(this, intent)
            // A URL carried by the push opens in an ACTION_VIEW activity.
            Galvenor.getUrlFromPushIntent(intent)?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to a running activity go through the same push handling as the launch
        // intent; they aren't offered to the tab graphs.
        handleIntent(intent)
    }
}
