/*
 * Renders the profile screen: a header with the client's name and phone, a list of menu rows, a
 * footer showing the app version, and an error state with a retry button. onCreate injects the
 * dependencies. onViewCreated then wires the buttons and app bar, picking demo listeners when the
 * stored demoToken flag is set, and subscribes to the view model's LiveData and its sub-menu flow.
 * States that carry content go through showProfileItems, which hides the loading and error views,
 * rebuilds the adapter and replaces the list's decoration. Later sub-menu emissions swap only the
 * adapter and the decoration's rows, and row taps return through onItemClick to the view model.
 */
package ru.briverio.profile.main.presentation

import analytics.AnalyticsScreen
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.decor.ProfileItemDecoration
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.menu.ConsumerAdapter
import app.menu.MenuRow
import app.menu.MenuItemSpec
import app.menu.ProfileMenuItem
import app.ui.screens.ViewEventLambda
import app.profile.ProfileItem
import app.profile.ProfileItems
import ru.briverio.core.common.AnalyticsBaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.bindAppBarLayout
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.getDimensionPx
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.R
import app.profile.binding.TicketScreenBinding
import app.profile.screens.DemoModeClickListener
import app.profile.screens.ProfileAppBarOffsetListener
import app.profile.screens.ProfileClickListener
import app.profile.screens.ProfileDefaultAction
import app.profile.screens.ProfileDemoDialogClickListener
import app.profile.screens.ProfileDialogClickListener
import app.profile.screens.ProfileScrollShadowListener
import app.profile.screens.ProfileViewBinder
import core.storage.LocaleManager
import analytics.AnalyticsScreen.ProfileScreen

/**
 * Acts as the click listener for the main list's adapter, so taps on profile rows arrive in
 * onItemClick.
 */
class ProfileFragment : AnalyticsBaseFragment(),
    ProfileItemAdapter.ProfileItemClickListener<ProfileItem> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: LocaleManager

    @Inject
    lateinit var appVersion: String

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override val isLightStatusBar: Boolean
        get() = false
    /**
     * The layout and screen name are passed to the base class, which uses screenName for
     * analytics.
     */
    override val layoutResId: Int = R.layout.fragment_profile
    override val screenName: String = ProfileScreen.PROFILE.screenName

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(false, ProfileDefaultAction())
    }

    val binding: TicketScreenBinding by FragmentViewBindingProperty(ProfileViewBinder())

    /**
     * Lazy, so the provider is built on first access, after onCreate has injected
     * viewModelFactory. Touching it earlier would fail on the uninitialised lateinit field.
     */
    internal val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * Whatever the item's ordinal, the clicked item ends up in viewModel.onProfileItemClick.
     */
    override fun onItemClick(profileItem: ProfileItem) {
        when (profileItem.ordinal) {
            2 -> viewModel.onProfileItemClick(profileItem)
            3 -> viewModel.onProfileItemClick(profileItem)
            9 -> viewModel.onProfileItemClick(profileItem)
            else -> viewModel.onProfileItemClick(profileItem)
        }
    }

    /**
     * Recomputed on every header state, and true for any state other than Ready.
     */
    var isDemoMode = false
    var isLoaded: Boolean = false

    /**
     * Called on both Content and DemoContent states, possibly many times. Each call must leave the
     * list with exactly one adapter and one decoration.
     */
    fun showProfileItems(profileItems: Array<ProfileItem>) {
        with(binding) {
            loadingAnimation.hideView(true)
            errorView.hideView(true)
            footerLayout.showView()

            // The decoration works on MenuRow objects, so each ProfileItem is wrapped as a
            // ProfileMenuItem in the same order as the adapter's rows.
            val itemDetails = profileItems.map<ProfileItem, MenuRow> { ProfileMenuItem(it) }.toTypedArray()

            val profileItemDecoration = ProfileItemDecoration(
                ProfileItems(
                    itemDetails,
                    requireContext().getDimensionPx(2131165823),
                    requireContext().getDimensionPx(2131165823),
                    requireContext().getDimensionPx(2131165826),
                    requireContext().getDimensionPx(2131165823),
                )
            )
            messageList.apply {
                layoutManager = LinearLayoutManager(context)
                // A fresh adapter over the given array; each row's title is the item's labelRes
                // string resource.
                adapter = ProfileItemAdapter(profileItems, this@ProfileFragment) { it.labelRes }
                // Clears existing decorations so that repeated calls do not stack spacing. This
                // keeps index 0 as the only ProfileItemDecoration, which the sub-menu collector
                // casts.
                while (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(profileItemDecoration)
            }
            lifecycleScope.launch {
                isLoaded = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field is set before the base
        // class or the lazy viewModel can read it.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectProfile(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackEvent(ProfileScreen.PROFILE)

        binding.apply {
            appBar.bindAppBarLayout(lifecycle, contentLayout, titleText)

            messageList.addOnScrollListener(ProfileScrollShadowListener(this))
            appBar.addOnOffsetChangedListener(ProfileAppBarOffsetListener(this@ProfileFragment))

            // Absent keys read as false, so the normal dialog listener is the default. The same
            // flag is read again below for actionButton.
            if (sharedPreferences.getBoolean("demoToken", false)) {
                sendButton.setOnClickListener(ProfileDemoDialogClickListener(this@ProfileFragment))
            } else {
                sendButton.setOnClickListener(ProfileDialogClickListener(this@ProfileFragment))
            }

            // The retry button asks the view model to load the menu again. The error view stays
            // shown until showProfileItems hides it.
            errorView.setup(
                buttonType = ErrorStateView.ButtonType.REPEAT,
                action = { viewModel.onLoadMenuRequests() },
            )

            if (sharedPreferences.getBoolean("demoToken", false)) {
                actionButton.setOnClickListener(DemoModeClickListener(this@ProfileFragment, 0))
            } else {
                actionButton.setOnClickListener { viewModel.onProfileClick() }
            }
        }

        with(viewModel) {
            // Any error emission shows the error view; the error value itself is ignored.
            errors.observe(viewLifecycleOwner) { binding.errorView.showView() }
            // Only content states change the list; every other state leaves the current rows as
            // they are.
            profileListState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ProfileViewModel.ProfileListState.Content -> showProfileItems(state.profileItem)
                    is ProfileViewModel.ProfileListState.DemoContent -> showProfileItems(state.profileItem)
                    else -> Unit
                }
            }
            // Each menuState emission shows the loading animation, which showProfileItems hides
            // again once content arrives.
            menuState.observe(viewLifecycleOwner) { binding.loadingAnimation.showView() }
            isLoading.value = true
            // Idle stands for the demo session (or a failed load); Ready shows the client's name
            // and phone in the header.
            headerState.observe(viewLifecycleOwner) { state ->
                isDemoMode = state !is ProfileViewModel.ProfileUiState.Ready
                if (state is ProfileViewModel.ProfileUiState.Ready) {
                    binding.titleText.text = state.profileUi.fullName
                    binding.subtitleText.text = state.profileUi.maskedPhoneNumber
                }
            }
        }

        binding.apply {
            // Shows the injected version string in the footer.
            dateText.text = appVersion
            backButton.setOnClickListener(ProfileClickListener(this@ProfileFragment))
        }
        // The RU build's About appends its entries to the sub-menu; the list then shows the
        // sub-menu's rows, whose clicks ViewEventLambda kind 3 hands on.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle's scope, so collection stops when the view is
            // destroyed. Emissions without any MenuItemSpec leave the list unchanged.
            viewModel.subMenuManager.flow.collect { menuItems ->
                if (menuItems.any { it is MenuItemSpec }) with(binding.messageList) {
                    adapter = ProfileItemAdapter(menuItems.toTypedArray(), ConsumerAdapter(ViewEventLambda(3, this@ProfileFragment))) { it.labelRes }
                    // Before the first showProfileItems the list has no decoration yet.
                    if (itemDecorationCount > 0) (getItemDecorationAt(0) as ProfileItemDecoration).profileItemDecorationParams.profileItems = menuItems.toTypedArray()
                }
            }
        }
    }

}
