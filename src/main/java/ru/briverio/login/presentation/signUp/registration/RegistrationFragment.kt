/*
 * Hosts the registration steps in a ViewPager2 whose swiping is turned off, so the page changes
 * only when the view model emits a step index on stepEvents. The tabs are built from every
 * RegistrationPage entry. Back presses from the system and from the toolbar both reach
 * viewModel.onBackPressed through the dispatcher callback added in onCreate. Lifecycle hooks hide
 * the keyboard on pause and unregister the tab listener before the view goes away.
 */
package ru.briverio.login.presentation.signUp.registration

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import analytics.AnalyticsTracker
import kotlin.Pair as Pair2
import app.profile.ui.RegistrationPage
import app.registration2.PagerFragmentAdapter
import app.ui.bridges.ListenerRegistry as NavigationObservable
import di.Injector
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentRegistrationBinding
import javax.inject.Inject

class RegistrationFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val binding by FragmentViewBindingProperty(FragmentRegistrationBinding::bind)
    /**
     * Lazy creation means viewModelFactory is read only on first access, which is the back
     * callback or onViewCreated, both after injection.
     */
    val viewModel: RegistrationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get<RegistrationViewModel>() }

    private val toolbarEnabled = true

    override val layoutResId = R.layout.fragment_registration

    override val isLightStatusBar = toolbarEnabled
    override val screenName = "registration"
    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(toolbarEnabled) {

        }
    }

    override fun onDestroyView() {
        with(binding.toolbarLayout.tabs) {
            // This runs before super.onDestroyView while the binding can still be read, and
            // detaches the tabs' page callback from the pager.
            viewPager2.unregisterOnPageChangeCallback(tabsListener)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // The safe call skips hiding the keyboard when the fragment has no view.
        view?.hideKeyboard()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // With the fragment as the lifecycle owner, the callback is active only while the fragment
        // is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // activity?.onBackPressed() goes through the activity's dispatcher, so it reaches the same
        // view model callback as a system back press.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        with(binding) {
            // With user input off, stepEvents is the only thing that changes the page.
            registrationViewPager2.isUserInputEnabled = false
            // The adapter is tied to the child fragment manager and to the fragment's own
            // lifecycle, not to the view lifecycle.
            registrationViewPager2.adapter = PagerFragmentAdapter(childFragmentManager, lifecycle)
            toolbarLayout.tabs.isSelected = true
            toolbarLayout.tabs.setup(registrationViewPager2, RegistrationPage.entries.map {
                // Each page class is created through its no-argument constructor by reflection, so
                // a page class without one throws here. Each page is paired with its title string.
                Pair2(it.fragmentClass.getDeclaredConstructor().newInstance(), getString(it.telescopeName))
            })
        }

        viewModel.stepEvents.observe(viewLifecycleOwner) { step ->
            binding.registrationViewPager2.currentItem = step
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 0) {
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }

        // The flag is saved on every permission result, whatever the request code or the grant
        // outcome.
        sharedPreferences.edit {
            putBoolean("userScoringPermissionsWereRequested", true)
        }
    }
}
