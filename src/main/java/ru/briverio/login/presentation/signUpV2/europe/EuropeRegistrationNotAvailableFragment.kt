package ru.briverio.login.presentation.signUpV2.europe

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import di.LoginComponent
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpV2ErrorBinding

/**
 * Static screen that only shows the registration-unavailable message. It has no view model or
 * actions.
 */
class EuropeRegistrationNotAvailableFragment
    : BaseFragment() {

    private val layoutResId = R.layout.fragment_sign_up_v2_error
    private val lightStatusBar = true

    private val binding by FragmentViewBindingProperty(FragmentSignUpV2ErrorBinding::bind)

    override fun getLayoutResId(): Int = layoutResId

    override fun isLightStatusBar(): Boolean = lightStatusBar

    override fun setupViews() {
        enableEdgeToEdgeForFragment(lightStatusBar) {
            binding.root.updatePadding(bottom = it.bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as in the registration fragment.
        LoginComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorDescriptionTextView.text = getString(R.string.sign_up_europe_not_available)
    }
}
