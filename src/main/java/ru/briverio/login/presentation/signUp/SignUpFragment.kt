/*
 * Shows the onboarding carousel and leads the user on to sign-in. Dependencies are injected in
 * onCreate before anything reads them. The lazily created view model supplies the carousel items
 * through its state LiveData, which onViewCreated observes. The next button and the logo both hand
 * control back to the view model to finish onboarding.
 */
package ru.briverio.login.presentation.signUp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import analytics.AnalyticsTracker
import app.config.AppType
import app.ui.bridges.ListenerRegistry
import androidx.fragment.app.Fragment
import core.storage.LocaleManager
import di.Injector
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpBinding
import javax.inject.Inject

class SignUpFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var multiLanguage: LocaleManager
    @Inject
    lateinit var appType: AppType

    private var lastPosition: Int? = null
    private var lastClickTime: Long = 0

    /**
     * The binding is built from requireView(), so it can be read only while the fragment has a
     * view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentSignUpBinding.bind(fragment.requireView()) }
    /**
     * Lazy creation means viewModelFactory is read only on first access, which happens in
     * onViewCreated, after injection in onCreate.
     */
    private val viewModel: SignUpViewModel by lazy { ViewModelProvider(this, viewModelFactory).get<SignUpViewModel>() }

    private val toolbarEnabled = true

    override val layoutResId = R.layout.fragment_sign_up
    override val screenName = "onboarding"

    /**
     * The getter returns the constant toolbarEnabled, which is always true, so the status bar is
     * always requested in light mode.
     */
    override val isLightStatusBar get() = toolbarEnabled
    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(this, toolbarEnabled) {
            // The bottom value passed to the callback becomes the root's bottom padding, so the
            // content sits above that area.
            binding.root.updatePadding(bottom = it.bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every lateinit field is set before any
        // lifecycle code, including the lazy viewModel, reads it.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // Only the Onboarding app type wires a click handler on the back arrow. Every other
            // type calls setViewVisibleOrHidden(true) on the arrow and adds no listener.
            if (appType == AppType.Onboarding) {
                pageHeader.toolbarBackImageView.setOnClickListener {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the default back behaviour.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            } else {
                pageHeader.toolbarBackImageView.setViewVisibleOrHidden(true)
            }

            nextButton.setOnClickListener { viewModel.finishOnboarding() }
            logoImage.setOnClickListener { viewModel.finishOnboarding() }

            // LiveData redelivers its latest value to a new observer, so the items set in the view
            // model's init still reach the carousel. Tying the observer to viewLifecycleOwner
            // stops updates once the view is destroyed.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is SignUpViewModel.ViewState.Loaded -> carouselView.setItems(state.items)
                }
            }

        }
    }
}
