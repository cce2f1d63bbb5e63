/*
 * SMS-code confirmation screen for a new phone number during recovery. onCreate injects
 * dependencies and, if the session has a client GUID, sets it as the analytics user id.
 * onViewCreated sets up the toolbar and a back handler, gives the phone number to the view model,
 * and starts its timer. It then watches an activity-scoped load state to fill in the verification
 * message. System back and toolbar back behave differently: system back replaces the recovery
 * stack with the schedule screen, while the toolbar pops one entry.
 */
package ru.briverio.login.presentation.recovery

import app.loan2.SessionStorage
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import di.Injector
import app.registration2.AgreementDocumentsViewModel
import documents.LoadState
import javax.inject.Inject
import loginrecovery.PhoneNumberArgs
import Ui.RecoveryViewModel
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSmscodeVerificationBinding
import app.presentation.EdgeToEdgeCallback
import app.presentation.SmsCodeConfirmationFragment

class RecoveryNewPhoneCodeVerificationFragment : SmsCodeConfirmationFragment<RecoveryViewModel>() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var accessTokenRepository: SessionStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry
    private val flow = "registration"

    override val screenName: String = flow

    override val layoutResId: Int = R.layout.fragment_smscode_verification

    override val containerId: Int = R.id.container

    override val viewModel: RecoveryViewModel by lazy { ViewModelProvider(this, viewModelFactory)[RecoveryViewModel::class.java] }

    override val titleText: String by lazy {
        resources.getString(R.string.recovery_new_phone_confirmation)
    }
    private val subtitle: String by lazy { getString(R.string.verification_message_recovery_new_phone_code) }

    override val messageText: String by lazy { subtitle }

    /**
     * Returning true asks the base class to request a phone-number hint on this screen.
     */
    override fun shouldRequestPhoneHint() = true

    override val isLightStatusBar: Boolean
        get() = false

    override fun setupViews() {
        // false matches isLightStatusBar, which is also false here.
        enableEdgeToEdgeWithLightStatusBars(false) {
            EdgeToEdgeCallback(this).invoke()
        }
    }

    private val screenBinding by FragmentViewBindingProperty { fragment: Fragment -> FragmentSmscodeVerificationBinding.bind(fragment.requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before the session lookup below, which
        // uses the injected repository.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // If there is no session or no client GUID, no user id is set.
        accessTokenRepository.getSession()?.let {
            it.clientGuid?.let { id ->
                analyticsTracker.setUserId(id, null)
            }
        }
    }

    /**
     * Scoped to the activity, not the fragment, so its load state is shared with other fragments
     * in the same activity and outlives this view.
     */
    private val timerViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[AgreementDocumentsViewModel::class.java] }

    private val args by navArgs<PhoneNumberArgs>()

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenBinding.toolbar.title = getString(R.string.recovery_new_phone_confirmation)
        // The toolbar arrow pops a single back-stack entry, unlike the system back handler below.
        screenBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again each time a view is created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Opens the schedule screen with the same schedule and phone number, and first pops up
            // to and including forgot_password. That means back from the schedule screen does not
            // return into recovery.
            findNavController().navigate(
                RecoveryScheduleFragment.createNavDirection(schedule = args.schedule, phoneNumber = args.phoneNumber), NavOptions.Builder()
                    .setPopUpTo(
                        R.id.forgot_password,
                        true
                    )
                    .build()
            )
        }
        // The view model receives the phone number from the arguments before its timer is started.
        viewModel.initPhoneNumber(args.phoneNumber)
        viewModel.startTimer()
        screenBinding.signInNoAccessToPhoneMaterialTextView.setViewVisibleOrHidden(true)
        screenBinding.signUpSmscodeVerificationTextView.showView()
        // Loaded and NotLoaded set the same message. Every other state leaves the text as it was.
        timerViewModel.loadState.observe(viewLifecycleOwner) {
            when(it) {
                LoadState.InitialLoading -> {

                }
                is LoadState.Error -> {
                }
                is LoadState.Loaded -> {
                    // The two string resources are joined with a single space between them.
                    screenBinding.signUpSmscodeVerificationTextView.text = "${getString(R.string.verification_previous_code_message_part_one)} ${getString(
                        R.string.verification_previous_code_message_part_two,
                    )}"
                }
                LoadState.Loading -> {
                }

                LoadState.NotLoaded -> {
                    screenBinding.signUpSmscodeVerificationTextView.text = "${getString(R.string.verification_previous_code_message_part_one)} ${getString(
                        R.string.verification_previous_code_message_part_two,
                    )}"
                }
                else -> {}
            }
        }
    }
}
