/*
 * Shows a fixed screen telling the user that European sign-up is not available. Dependencies are
 * injected before super.onCreate. setupViews pads the root by the bottom window inset, and
 * onViewCreated puts the message text into the error description. The layout, the light status bar
 * and the analytics screen name are supplied as overrides for BaseFragment.
 */
package ru.briverio.login.presentation.signUpV2.europe

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import di.Injector
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import javax.inject.Inject
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpV2ErrorBinding

class EuropeRegistrationNotAvailableFragment
    : BaseFragment() {

    override val layoutResId = R.layout.fragment_sign_up_v2_error
    private val lightStatusBar = true
    override val isLightStatusBar = lightStatusBar
    override val screenName = "registration_not_available"

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    // Binds through requireView, so it is valid only while the view exists.
    private val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentSignUpV2ErrorBinding.bind(fragment.requireView()) }

    override fun setupViews() {
        enableEdgeToEdgeForFragment({
            binding.root.updatePadding(bottom = it.bottom)
        }, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message comes from a string resource, so it follows the app's locale.
        binding.errorDescriptionTextView.text = getString(R.string.sign_up_europe_not_available)
    }
}
