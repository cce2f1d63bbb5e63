package ru.briverio.profile.settings.changeemail.presentation

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.changeemail.ui.ChangeEmailConfirmationViewBinder
import app.changeemail.ui.ChangeEmailConfirmationViewModelProvider
import app.injection.ProfileFragmentInjectorHolder
import app.presentation.SmsCodeConfirmationFragment
import app.profile.binding.ToolbarLayoutBinding
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.profile.R

/** The code sent to the new e-mail (argument "email") confirms the change through ChangeEmailConfirmPresenter. */
class ChangeEmailConfirmationFragment : SmsCodeConfirmationFragment<ChangeEmailConfirmPresenter>() {

    override lateinit var analyticsTracker: AnalyticsTracker

    override lateinit var navigationObservable: ListenerRegistry

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_change_email_confirmation
    override val containerId: Int = R.id.change_email_confirmation_container
    override val screenName = "change_email_confirmation"
    override val isLightStatusBar = true

    override val viewModel: ChangeEmailConfirmPresenter by lazy { ChangeEmailConfirmationViewModelProvider(0, this)() as ChangeEmailConfirmPresenter }

    override val messageText: String by lazy {
        getString(R.string.change_email_confirmation_message, requireArguments().getString("email"))
    }

    val screenBinding: ToolbarLayoutBinding by FragmentViewBindingProperty { ChangeEmailConfirmationViewBinder(0)(it) as ToolbarLayoutBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectChangeEmailConfirmation(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }
}
