package ru.briverio.login.presentation.recovery

import app.loan2.SessionStorage
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import login.di.LoginScreenFactory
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
import app.presentation.SmsCodeConfirmationFragment

class RecoveryNewPhoneCodeVerificationFragment : SmsCodeConfirmationFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var accessTokenRepository: SessionStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry
    private val flow = "registration"

    override fun getScreenName(): String = flow

    override val layoutResId: Int = R.layout.fragment_smscode_verification

    override val containerId: Int = R.id.container

    override val viewModel: RecoveryViewModel by lazy { ViewModelProvider(this, viewModelFactory)[RecoveryViewModel::class.java] }

    override val title: String by lazy {
        resources.getString(R.string.recovery_new_phone_confirmation)
    }
    private val subtitle: String by lazy { getString(R.string.verification_message_recovery_new_phone_code) }

    override fun getMessageText(): String = subtitle

    override val shouldRequestPhoneHint: Boolean = true

    /**
     * A dark status bar, matching the false passed in setupViews.
     */
    override val isLightStatusBar: Boolean
        get() = false

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(false) {
            // The base class's navigateBack is called explicitly, bypassing any override in this
            // class.
            super@RecoveryNewPhoneCodeVerificationFragment.navigateBack()
        }
    }

    private val binding by FragmentViewBindingProperty(FragmentSmscodeVerificationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the base
        // onCreate runs.
        LoginScreenFactory.from(this).inject(this)
        super.onCreate(savedInstanceState)
        // The analytics user is identified only when a session exists and it has a non-null id.
        accessTokenRepository.getSession()?.let {
            it.id?.let { id ->
                analyticsTracker.identify(id, null)
            }
        }
    }

    /**
     * Scoped to the activity, not this fragment, so this instance and its loadState are shared
     * with any other fragment that requests it from the same activity.
     */
    private val timerViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[AgreementDocumentsViewModel::class.java] }

    private val args by navArgs<PhoneNumberArgs>()

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.recovery_new_phone_confirmation)
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // System back opens RecoveryScheduleFragment with the same schedule and phone number,
        // popping forgot_password inclusive, while the toolbar arrow uses navigateBack instead.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            provideNavController().navigate(
                RecoveryScheduleFragment.createNavDirection(schedule = args.schedule, phoneNumber = args.phoneNumber), NavOptions.Builder()
                    .setPopUpTo(
                        R.id.forgot_password,
                        true
                    )
                    .build()
            )
        }
        viewModel.initPhoneNumber(args.phoneNumber)
        viewModel.startTimer()
        binding.signInNoAccessToPhoneMaterialTextView.setViewVisibleOrHidden(true)
        binding.signUpSmscodeVerificationTextView.showView()
        // Only Loaded and NotLoaded change the text, both to the same two parts joined by a space.
        // Other states keep the current text.
        timerViewModel.loadState.observe(viewLifecycleOwner) {
            when(it) {
                LoadState.InitialLoading -> {

                }
                is LoadState.Error -> {
                }
                is LoadState.Loaded -> {
                    binding.signUpSmscodeVerificationTextView.text = "${getString(R.string.verification_previous_code_message_part_one)} ${getString(
                        R.string.verification_previous_code_message_part_two,
                    )}"
                }
                LoadState.Loading -> {
                }

                LoadState.NotLoaded -> {
                    binding.signUpSmscodeVerificationTextView.text = "${getString(R.string.verification_previous_code_message_part_one)} ${getString(
                        R.string.verification_previous_code_message_part_two,
                    )}"
                }
            }
        }
    }
}
