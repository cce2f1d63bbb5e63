/*
 * Hosts the app's bottom-navigation shell. Each of five navigation graphs gets a NavHostFragment
 * tagged by its index, only the selected one stays attached, and navController follows whichever
 * tab is active. Deep links go to the first tab whose graph matches the target URI. openDeepLink
 * and popNavigationState keep two stacks, the previous tab ids and the fragment names each link
 * opens, and isDeepLinkPending compares the newest name entry with the fragment name recorded when
 * a fragment resumes. On creation, unless the demo flag is set, it asks once for the scoring
 * permissions and starts user-data collection in the view model scope.
 */
package ru.briverio.lorvarix

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.SparseArray
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.TransitionManager
import chat.SunCoChatInitializer
import collector.UserDataCollector
import com.dorsalin.sdk.Dorsalin
import com.google.android.material.bottomnavigation.BottomNavigationView
import deeplink.DeepLinkHandler
import deeplink.DeepLinkTarget
import di.AppComponent
import kotlinx.coroutines.launch
import login.LoginApi
import main.InAppMessageCallback
import main.MainViewModel
import main.userScoringPermissions
import navigation.DeepLinkLifecycleCallbacks
import navigation.DeepLinkTargetMapper
import navigation.obtainNavHostFragment
import permissions.hasPermissions
import ru.briverio.core.common.BaseActivity
import ru.briverio.core.common.MainNavigation
import session.SessionUseCase
import viewmodel.ViewModelFactory
import javax.inject.Inject

class MainActivity : BaseActivity(), MainNavigation {
    @Inject
    lateinit var sessionUseCase: SessionUseCase

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var userDataCollector: UserDataCollector

    @Inject
    lateinit var loginApi: LoginApi

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var sunCoChatInitializer: SunCoChatInitializer

    @Inject
    lateinit var deepLinkTargetMapper: DeepLinkTargetMapper

    private lateinit var mainViewModel: MainViewModel

    /**
     * Set by navigateToDeepLink and by the observer of the selected tab's controller; null until
     * one of them runs, so every navigation call here uses a safe call.
     */
    private var navController: NavController? = null
    /**
     * Simple class name of the last resumed fragment from a ru.briverio package, read by
     * isDeepLinkPending.
     */
    private var currentFragmentName: String? = null
    /**
     * Toggled by disableBackHandling and enableBackHandling and read in onCreate before a back
     * callback is added.
     */
    private var backNavigationBlocked = false

    /**
     * Stack of space-separated fragment-name strings, one entry per openDeepLink call; only the
     * first name of the newest entry matters for isDeepLinkPending's prefix test.
     */
    private val pendingDeepLinkFragments = mutableListOf<String>()
    /**
     * Stack of graph ids that were current when each deep link was opened; it can hold null when
     * navController was not yet set. popNavigationState pops it together with the name stack, but
     * handleDeepLink pops only the name stack, so the two can differ in length.
     */
    private val previousItemIds = mutableListOf<Int?>()
    /**
     * Resolved on first use, so nothing may read it before the activity's layout is in place.
     */
    private val layoutContainerView: ConstraintLayout by lazy {
        findViewById(R.id.mainContainerConstraintLayout)
    }
    private val bottomNavigationView: BottomNavigationView by lazy {
        findViewById(R.id.mainBottomNavigationView)
    }

    /**
     * layoutId is a property initializer, so it is set during construction, before onCreate can
     * ask for it.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the view
        // model factory or anything else reads them.
        AppComponent.get(this).inject(this)

        super.onCreate(savedInstanceState)

        // The factory lambda captures the injected dependencies; ViewModelProvider calls it only
        // when no MainViewModel exists yet for this activity.
        val deepLinkViewModelFactory = ViewModelFactory(this) {
            MainViewModel(
                sessionUseCase,
                sharedPreferences,
                userDataCollector,
                loginApi,
                deepLinkHandler,
                sunCoChatInitializer
            )
        }

        if (!backNavigationBlocked && isDeepLinkPending()) {
            onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navController?.popBackStack()
                        popNavigationState()
                    }
                }
            )
        }

        mainViewModel = ViewModelProvider(this, deepLinkViewModelFactory)[MainViewModel::class.java]

        // The tab fragments are built and wired only on a fresh start, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        // Users with the demo flag skip permission requests and data collection entirely.
        if (sharedPreferences.getBoolean("demoToken", false).not()) {
            // The requested flag is written before asking, so the permission dialog is shown at
            // most once; later launches go straight to collection.
            if (sharedPreferences.getBoolean("userScoringPermissionsWereRequested", false).not()) {
                sharedPreferences.edit {
                    putBoolean("userScoringPermissionsWereRequested", true)
                }

                // If every scoring permission is already granted, collection starts at once;
                // otherwise the request result arrives in onRequestPermissionsResult.
                if (hasPermissions(this, *userScoringPermissions)) {
                    mainViewModel.viewModelScope.launch { mainViewModel.collectUserData() }

                } else {
                    ActivityCompat.requestPermissions(this, userScoringPermissions, 0)
                }

            } else {
                mainViewModel.viewModelScope.launch { mainViewModel.collectUserData() }
            }
        }

        // Registered recursively, so fragments nested inside the tab NavHostFragments are reported
        // as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                // Only fragments from the ru.briverio package count, so library fragments such as
                // NavHostFragment never overwrite the screen name. A class with no qualified name
                // counts as false.
                val isRevoClass = f::class.qualifiedName?.startsWith("ru.briverio") ?: false
                if (isRevoClass) {
                    currentFragmentName = f::class.simpleName
                }
            }
        }, true)

        // Each creation replaces the SDK-wide in-app message callback with one bound to this
        // instance.
        Dorsalin.inAppMessageActionCallback = InAppMessageCallback(this)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Runs for any request code and does not read grantResults; outside demo mode it marks the
        // request as done and starts collection.
        if (!sharedPreferences.getBoolean("demoToken", false)) {
            sharedPreferences.edit { putBoolean("userScoringPermissionsWereRequested", true) }
            mainViewModel.viewModelScope.launch { mainViewModel.collectUserData() }
        }
    }

    /**
     * Drops the newest pending name entry, if any, before navigating, so this path leaves
     * previousItemIds untouched.
     */
    @SuppressLint("Incorrect order")
    override fun handleDeepLink(deepLinkTarget: DeepLinkTarget) {
        if (pendingDeepLinkFragments.isNotEmpty()) {
            pendingDeepLinkFragments.removeAt(pendingDeepLinkFragments.lastIndex)
        }

        navigateToDeepLink(deepLinkTarget)
    }

    override fun openDeepLink(deepLinkTarget: DeepLinkTarget) {
        // Saves the current tab's graph id first, so popNavigationState can reselect that tab
        // after the deep link is left.
        previousItemIds.add(navController?.graph?.id)
        // Names of the fragments that the deep link target opens
        val fragmentNames = when (deepLinkTarget) {
            DeepLinkTarget.ReschedulePayment -> "ReschedulePaymentFragment ServiceOnboardingDialogFragment"
            DeepLinkTarget.CreateVirtualCard -> "CreateVirtualCardProgressFragment VirtualCardErrorFragment"
            DeepLinkTarget.CreditRating -> "CreditRatingFragment ServiceOnboardingDialogFragment"
            DeepLinkTarget.Dashboard -> "DashboardFragment"
            DeepLinkTarget.Favourites -> "FavouritesFragment"
            DeepLinkTarget.SignIn -> "SignInHelloFragment"
            DeepLinkTarget.GiftMessage -> "GiftMessageFragment ServiceOnboardingDialogFragment"
            DeepLinkTarget.LorvarixHome -> "LorvarixHomeFragment ServiceOnboardingDialogFragment"
            DeepLinkTarget.ValmeTro -> "ValmeTroFragment ServiceOnboardingDialogFragment"
            DeepLinkTarget.NotificationsSettings -> "NotificationsSettingsFragment"
            DeepLinkTarget.MyPayPhone -> "MyPayPhoneFragment ServiceOnboardingDialogFragment"
            DeepLinkTarget.ExtendedPayPhone -> "ExtendedPayPhoneFragment ServiceOnboardingDialogFragment"
            is DeepLinkTarget.B2pPayment -> "B2pPaymentFragment"
            DeepLinkTarget.Profile -> "ProfileFragment"
            DeepLinkTarget.Settings -> "SettingsFragment"
            // An empty entry passes isDeepLinkPending's prefix test only while currentFragmentName
            // is null, because the null name is replaced by an empty string.
            DeepLinkTarget.Root -> ""
            is DeepLinkTarget.RegistrationFinalization -> "RegistrationFinalizationHandlerFragment"
            DeepLinkTarget.Services -> "ServicesFragment"
            DeepLinkTarget.ServicesScoring -> "ServicesDeeplinkScoringFragment"
            DeepLinkTarget.Traders -> "TradersFragment"
            is DeepLinkTarget.PelsaRel -> "PelsaRelFragment"
            is DeepLinkTarget.TradersList -> "TradersFragment TradersListFragment"
            DeepLinkTarget.TransferMoney -> "TransferMoneyDetailsFragment TransferContainerFragment ServiceOnboardingDialogFragment"
            DeepLinkTarget.VirtualCard -> "CreateVirtualCardProgressFragment CreateVirtualCardInfoFragment VirtualCardMainFragment ServiceOnboardingDialogFragment VirtualCardErrorFragment"
            DeepLinkTarget.LoanHistory -> "LoanHistoryAdvancesFragment LoanHistoryFragment"
            DeepLinkTarget.PaymentsSchedule -> "PaymentsScheduleListFragment PaymentsScheduleContainerFragment"
            is DeepLinkTarget.VirtualCardDetails -> "CreateVirtualCardProgressFragment CreateVirtualCardInfoFragment VirtualCardMainFragment VirtualCardErrorFragment"
            DeepLinkTarget.GiftCard -> "GiftCardFragment"
            DeepLinkTarget.OldTransferMoney -> "OldTransferMoneyDetailsFragment OldTransferContainerFragment ServiceOnboardingDialogFragment"
        }
        // The names are pushed before navigating, so the stack already holds the entry when the
        // target fragment resumes.
        pendingDeepLinkFragments.add(fragmentNames)
        navigateToDeepLink(deepLinkTarget)
    }

    override fun goBack() {
        // Inside a deep-linked screen, popping also restores the previous tab and drops both stack
        // tops; otherwise only the back stack of the current tab is popped.
        if (isDeepLinkPending()) {
            navController?.popBackStack()
            popNavigationState()
        } else {
            navController?.popBackStack()
        }
    }

    /**
     * Navigates within the current controller's graph, then popNavigationState reselects the tab
     * saved by the latest openDeepLink, if that id is non-null.
     */
    override fun navigateToServices() {
        navController?.navigate(R.id.services, null)
        popNavigationState()
    }

    override fun onBackPressedFallback() {
        // With no saved tab ids there is no deep link to leave, so an ordinary back is done.
        if (previousItemIds.isEmpty()) {
            goBack()
        } else {
            navigateToServices()
        }
    }

    override fun disableBackHandling() {
        backNavigationBlocked = true
    }

    override fun enableBackHandling() {
        backNavigationBlocked = false
    }

    override fun setBottomBarVisible(isVisible: Boolean) {
        // Clears both vertical constraints on the bar and pins its top to the container's bottom;
        // the change is animated only when isVisible is true.
        ConstraintSet().apply {
            clone(layoutContainerView)
            clear(R.id.mainBottomNavigationView, ConstraintSet.TOP)
            clear(R.id.mainBottomNavigationView, ConstraintSet.BOTTOM)
            connect(
                R.id.mainBottomNavigationView,
                ConstraintSet.TOP,
                R.id.mainContainerConstraintLayout,
                ConstraintSet.BOTTOM
            )
            if (isVisible) {
                TransitionManager.beginDelayedTransition(layoutContainerView, null)
            }
            applyTo(layoutContainerView)
        }
    }

    override fun setFullScreenLayout(isFullScreen: Boolean) {
        ConstraintSet().apply {
            clone(layoutContainerView)
            clear(R.id.mainBottomNavigationView, ConstraintSet.TOP)
            clear(R.id.mainBottomNavigationView, ConstraintSet.BOTTOM)
            // Pins the bar's bottom to the container's bottom and its top to the nav host's
            // bottom; the layout change is animated only when isFullScreen is true.
            connect(
                R.id.mainBottomNavigationView,
                ConstraintSet.BOTTOM,
                R.id.mainContainerConstraintLayout,
                ConstraintSet.BOTTOM
            )
            connect(
                R.id.mainBottomNavigationView,
                ConstraintSet.TOP,
                R.id.mainNavHostFrameLayout,
                ConstraintSet.BOTTOM
            )

            if (isFullScreen) {
                TransitionManager.beginDelayedTransition(layoutContainerView, null)
            }

            applyTo(layoutContainerView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 3 with RESULT_OK stores the issuer token id in this activity's own
        // preferences file from getPreferences, separate from the injected sharedPreferences.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            val tokenId = data!!.getStringExtra("extra_issuer_token_id")

            val editor = getPreferences(MODE_PRIVATE).edit()
            editor.putString("extra_issuer_token_id", tokenId)
            editor.apply()
        }
    }

    private fun popNavigationState() {
        // A null top entry leaves the tab selection as it is but is still removed below; both
        // stacks lose at most one entry per call, and empty stacks are left alone.
        previousItemIds.lastOrNull()?.let {
            bottomNavigationView.selectedItemId = it
        }

        if (previousItemIds.isNotEmpty()) {
            previousItemIds.removeAt(previousItemIds.lastIndex)
        }

        if (pendingDeepLinkFragments.isNotEmpty()) {
            pendingDeepLinkFragments.removeAt(pendingDeepLinkFragments.lastIndex)
        }
    }

    // Bottom navigation bar: every tab keeps its own NavHostFragment and back stack,
    // deep links select the tab whose graph can handle them.

    private val layoutId = R.layout.activity_main

    /**
     * Menu item ids are expected to equal navigation graph ids, since the selected item id is
     * compared with graph ids and used to look up tags.
     */
    private fun setupBottomNavigationBar() {
        val bottomNavigationView = bottomNavigationView
        val fragmentManager = supportFragmentManager

        val intent = intent

        var isOnFirstFragment: Boolean

        // Local copy of the companion list; its index order sets the tags bottomNavigation#0 to
        // bottomNavigation#4.
        val navGraphIds = navGraphIds

        val fragmentTags = SparseArray<String>()
        // LiveData holding the active tab's controller; the observer at the end of this method
        // copies it into navController.
        val selectedNavController = MutableLiveData<NavController>()
        var firstFragmentGraphId = 0

        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            // obtainNavHostFragment is called with the same tag again in the deep-link loop below,
            // so it must return the fragment already stored under that tag.
            val instanceNavHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId)
            val graphId = instanceNavHostFragment.navController.graph.id

            if (index == 0) {
                firstFragmentGraphId = graphId
            }

            fragmentTags.put(graphId, fragmentTag)

            // Only the tab matching the current selection stays attached and becomes the primary
            // navigation fragment, and only when it is the first tab; all other tabs are detached.
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.value = instanceNavHostFragment.navController
                fragmentManager.beginTransaction()
                    .attach(instanceNavHostFragment)
                    .apply {
                        if (index == 0) {
                            setPrimaryNavigationFragment(instanceNavHostFragment)
                        }
                    }
                    .commit()
            } else {
                fragmentManager.beginTransaction().detach(instanceNavHostFragment).commit()
            }
        }

        // Whether the first tab is selected, used when the back stack changes
        var selectedFragmentTag = fragmentTags[bottomNavigationView.selectedItemId]
        val firstFragmentTag = fragmentTags[firstFragmentGraphId]
        isOnFirstFragment = selectedFragmentTag == firstFragmentTag

        // Returning false for the already selected tag leaves the selection as it is; otherwise
        // the old tab is detached and the new one attached as primary.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            val newlySelectedItemTag = fragmentTags[item.itemId]
            if (selectedFragmentTag == newlySelectedItemTag) {
                false
            } else {
                val selectedFragment =
                    fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
                fragmentManager.beginTransaction()
                    .apply {
                        // The previous tab is detached only if the manager can still find it by
                        // tag.
                        fragmentManager.findFragmentByTag(selectedFragmentTag)?.let { detach(it) }
                    }
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                    .apply {
                        // Switches to a tab other than the first go on the fragment back stack
                        // under the first tab's tag, so back reverses the switch; for example
                        // dashboard to shops adds one entry, and shops back to dashboard adds
                        // none.
                        if (newlySelectedItemTag != firstFragmentTag) {
                            addToBackStack(firstFragmentTag)
                        }
                    }
                    .commit()
                selectedFragmentTag = newlySelectedItemTag
                isOnFirstFragment = selectedFragmentTag == firstFragmentTag
                selectedNavController.value = selectedFragment.navController
                true
            }
        }
        // Tapping the active tab again pops its stack down to the graph's start destination,
        // keeping that destination.
        bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            val selectedFragment =
                fragmentManager.findFragmentByTag(fragmentTags[item.itemId]) as NavHostFragment
            val tabNavController = selectedFragment.navController
            tabNavController.popBackStack(tabNavController.graph.startDestinationId, false)
        }

        navGraphIds.forEachIndexed { index, navGraphId ->
            val instanceNavHostFragment =
                obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId)
            // Every tab's controller is offered the launch intent; each one that handles it and is
            // not selected takes the selection, so the last matching tab in list order wins.
            if (instanceNavHostFragment.navController.handleDeepLink(intent) &&
                bottomNavigationView.selectedItemId != instanceNavHostFragment.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId =
                    instanceNavHostFragment.navController.graph.id
            }
        }

        fragmentManager.addOnBackStackChangedListener {
            // Returns to the first tab once the other tabs are gone from the back stack
            if (!isOnFirstFragment && fragmentManager.backStackEntryCount == 0) {
                bottomNavigationView.selectedItemId = firstFragmentGraphId
            }
            // A controller with no current destination, for example one just attached, is sent to
            // its own graph.
            selectedNavController.value?.let { controller ->
                if (controller.currentDestination == null) {
                    controller.navigate(controller.graph.id)
                }
            }
        }

        // Observed with this activity as owner, so navController is updated only while the
        // activity is at least started.
        selectedNavController.observe(this) {
            navController = it
        }
    }

    companion object {
        /**
         * The first graph, dashboard, is the home tab that back navigation falls back to; its
         * bottom-navigation item id must equal this graph's id.
         */
        val navGraphIds = listOf(
            R.navigation.dashboard,
            R.navigation.shops,
            R.navigation.services,
            R.navigation.profile,
            R.navigation.reschedule
        )
    }

    /**
     * Requires every tab NavHostFragment to exist already; a missing tag throws a
     * RuntimeException.
     */
    private fun navigateToDeepLink(deepLinkTarget: DeepLinkTarget) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val bottomNavigationView = bottomNavigationView

        val deepLinkUri = deepLinkTarget.uri

        // To move to the proper bottom bar item
        navGraphIds.forEachIndexed { index, _ ->

            val fragmentTag = "bottomNavigation#$index"
            val foundFragment: NavHostFragment =
                fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
                    ?: throw RuntimeException("Open DeepLink before create all nav controllers")

            // Matches on the URI alone, since the request has no action and no MIME type.
            val destinationUriMatch = foundFragment.navController.graph.matchDeepLink(
                NavDeepLinkRequest(
                    deepLinkUri, null, null
                )
            )

            if (destinationUriMatch != null) {
                val foundNavController = foundFragment.navController
                navController = foundNavController
                // Setting selectedItemId goes through the item-selected listener from
                // setupBottomNavigationBar, which attaches the matching tab.
                bottomNavigationView.selectedItemId = foundFragment.navController.graph.id

                val destinationNavHostFragmentFragmentManager =
                    foundFragment.parentFragmentManager

                // Registered non-recursively on the manager that holds the tab's NavHostFragment,
                // so only that manager's own fragments trigger the callbacks that finish the
                // navigation to deepLinkUri.
                destinationNavHostFragmentFragmentManager.registerFragmentLifecycleCallbacks(
                    DeepLinkLifecycleCallbacks(
                        foundFragment,
                        foundNavController,
                        deepLinkUri,
                        destinationNavHostFragmentFragmentManager
                    ),
                    false
                )

                // The first tab in list order whose graph matches wins; later tabs are not
                // checked.
                return
            }
        }

        // Reached only when no tab graph matches the URI.
        throw IllegalArgumentException("DeepLink $deepLinkUri is not valid")
    }

    /**
     * Compares the newest entry's leading name with the resumed fragment name. For the entry
     * "TradersFragment TradersListFragment", currentFragmentName "TradersFragment" gives true,
     * "TradersListFragment" gives false, and null gives true, since an empty prefix always
     * matches.
     */
    private fun isDeepLinkPending(): Boolean {
        return pendingDeepLinkFragments.isNotEmpty() &&
                (pendingDeepLinkFragments.last().startsWith(currentFragmentName ?: ""))
    }
}
