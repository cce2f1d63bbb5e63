/*
 * Provides the SMS-code screen on top of SmsCodeConfirmationFragment, supplying its container,
 * title, message texts and view model. Navigation args carry userData, and on each view creation
 * its phone number and available documents are copied into the two view models. The
 * viewCreatedOnce flag lets the timer start, the preliminary profile creation and the
 * otp_requested metric run only on the first view of this fragment instance. The view is recreated
 * when the user returns from a pushed screen, and those steps are skipped then. The consent text
 * below the code field is built either from document titles or from string resources, with
 * clickable parts that open document screens. A documents error sends the user to
 * SmsCodeVerificationErrorFragment.
 */
package ru.briverio.login.presentation.signIn.smscode

import events.AdjustEventSpec
import app.registration2.AgreementDocumentsViewModel
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.loan2.SessionStorage
import app.config.AppType
import app.presentation.SmsCodeConfirmationFragment
import di.Injector
import core.storage.LocaleManager
import analytics.MetricEvent
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.removePhoneFormatting
import ru.briverio.core.utils.setClickableSpan
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSmscodeVerificationBinding
import app.login.smscode.SmsCodeVerificationFragmentArgs
import app.login.smscode.SmsCodeVerificationViewModel
import app.login.smscode.loadScreen
import javax.inject.Inject

class SmsCodeVerificationFragment :
    SmsCodeConfirmationFragment<SmsCodeVerificationViewModel>() {

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var accessTokenRepository: SessionStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var appType: AppType

    override val screenName: String = "registration"
    override val layoutResId = R.layout.fragment_smscode_verification
    override val containerId: Int = R.id.container
    override val titleText: String by lazy { getString(R.string.suggest_enter_from_number) }
    override val messageText: String by lazy { getString(R.string.enter_code_message) }

    override fun shouldRequestPhoneHint() = true
    override val isLightStatusBar = false
    private val args by navArgs<SmsCodeVerificationFragmentArgs>()
    /**
     * This is a field of the fragment instance, not of its view, so it stays true across view
     * recreation while the fragment sits on the back stack. A new fragment instance starts at
     * false again.
     */
    private var viewCreatedOnce = false

    override val viewModel: SmsCodeVerificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SmsCodeVerificationViewModel::class.java]
    }

    private val documentsViewModel: AgreementDocumentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AgreementDocumentsViewModel::class.java]
    }
    private val screenBinding by FragmentViewBindingProperty { fragment: Fragment -> FragmentSmscodeVerificationBinding.bind(fragment.requireView()) }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(true) { screenBinding.root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // The analytics user id is set only when a session exists and its clientGuid is non-null.
        accessTokenRepository.getSession()?.clientGuid?.let { analyticsTracker.setUserId(it, null) }
        // This runs once per fragment creation with screenName "registration", independent of how
        // many times the view is rebuilt.
        viewModel.loadScreen(screenName)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack(R.id.registrationPhoneFragmentDest, true)
        }
        // The toolbar arrow and system back both pop registrationPhoneFragmentDest inclusively,
        // which leaves this flow entirely.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack(R.id.registrationPhoneFragmentDest, true)
        }

        // The phone number must be set before createPrelimProfile and the otp_requested metric
        // further down, which read it from the view model.
        viewModel.phoneNumber = args.userData.phoneNumber
        val isFirstViewCreation = !viewCreatedOnce
        viewCreatedOnce = true
        if (isFirstViewCreation) viewModel.startTimer()
        // The documents must be stored here because the consent text below reads them back from
        // documentsViewModel.
        documentsViewModel.availableDocuments = args.userData.availableDocuments

        val bottomTextView = screenBinding.signInNoAccessToPhoneMaterialTextView
        bottomTextView.setOnClickListener() {
            findNavController().navigate(R.id.action_smsCodeVerificationFragmentDest_to_phoneNumberSupportFragment)
        }

        val isNewUser = args.userData.isNewUser
        if (isNewUser) {
            // This fires on every view creation for a new user, not only the first. The phone
            // number is sent with formatting removed.
            analyticsTracker.trackAdjustEvent(
                AdjustEventSpec.SmsConfirmRegistration(),
                hashMapOf(
                    "action" to "sms_confirm_reg",
                    "phone_number" to args.userData.phoneNumber.removePhoneFormatting(),
                )
            )
            bottomTextView.setViewVisibleOrHidden(true)
        } else {
            bottomTextView.showView()
        }

        val language = multiLanguage.getLanguage()
        val isRussian = language == LocaleManager.Language.RussianLanguage
        // Consent text is built only for Russian or new users. For anyone else the text view keeps
        // its layout text, and the when block below hides it.
        if (isRussian || isNewUser) {
            val documents = documentsViewModel.availableDocuments
            val names = documents.map { it.title }
            // If there are no documents in an AppTypeSpecific build, no text is built and
            // setViewVisibleOrHidden(true) is called instead.
            if (names.isEmpty() && appType is AppType.AppTypeSpecific) {
                screenBinding.signUpSmscodeVerificationTextView.setViewVisibleOrHidden(true)
            } else if (multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                // The text is built by count. With titles A, B and C, dropLast gives "A, B", so
                // the text is the fixed prefix, then "A, B, а также C.". Zero titles give an empty
                // string.
                val text = when (names.size) {
                    0 -> {
                        ""
                    }

                    1 -> {
                        "Кодом из смс я подписываю " + names[0] + "."
                    }

                    2 -> {
                        "Кодом из смс я подписываю " + names[0] + ", а так же " + names[1] + "."
                    }

                    else -> {
                        "Кодом из смс я подписываю " + names.dropLast(1).joinToString(", ") +
                            ", а также " + names.last() + "."
                    }
                }
                val spannable = SpannableString(text)
                // Each document gets a span for its own title, and the url is captured per
                // iteration, so each link opens its own document on the terms screen.
                for (document in documents) {
                    val url = document.url
                    spannable.setClickableSpan(text, document.title) {
                        findNavController().navigate(
                            R.id.action_smsCodeVerificationFragmentDest_to_termsPrivacyFragmentDest,
                            bundleOf("url" to url)
                        )
                    }
                }
                screenBinding.signUpSmscodeVerificationTextView.text = spannable
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                screenBinding.signUpSmscodeVerificationTextView.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // These four strings are placed into the format string and also marked as
                // clickable. The policy link opens the data agreement screen, and the other three
                // open the terms screen without a url.
                val otherDocuments = getString(R.string.other_docs)
                val term = getString(R.string.and_term_dash)
                val policy = getString(R.string.and_privacy_and_bonuses)
                val offerDocument = getString(R.string.offer_document)
                val text =
                    getString(
                        R.string.you_sign_messages_and_papers_on_promotion_personal_data_use,
                        otherDocuments,
                        term,
                        policy,
                        offerDocument
                    )
                val spannable = SpannableString(text)
                spannable.setClickableSpan(text, otherDocuments) {
                    findNavController().navigate(
                        R.id.action_smsCodeVerificationFragmentDest_to_termsPrivacyFragmentDest
                    )
                }
                spannable.setClickableSpan(text, term) {
                    findNavController().navigate(
                        R.id.action_smsCodeVerificationFragmentDest_to_termsPrivacyFragmentDest
                    )
                }
                spannable.setClickableSpan(text, policy) {
                    findNavController().navigate(
                        R.id.action_smsCodeVerificationFragmentDest_to_dataAgreementFragmentDest,
                    )
                }
                spannable.setClickableSpan(text, offerDocument) {
                    findNavController().navigate(
                        R.id.action_smsCodeVerificationFragmentDest_to_termsPrivacyFragmentDest
                    )
                }
                screenBinding.signUpSmscodeVerificationTextView.text = spannable
                screenBinding.signUpSmscodeVerificationTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        val legalDocument = screenBinding.signUpSmscodeVerificationTextView
        when {
            // For example, a Bulgarian new user still gets text built in the resource-string
            // branch, but this check fails and setViewVisibleOrHidden(true) is called.
            language != LocaleManager.Language.BulgarianLanguage && (isRussian || isNewUser) -> {
                legalDocument.showView()
            }
            else -> {
                legalDocument.setViewVisibleOrHidden(true)
            }
        }

        // Called only on the first view creation of this fragment instance.
        if (isFirstViewCreation) viewModel.createPrelimProfile(args)
        // A fresh observer is added on each view creation and is removed with that view. Every
        // error emission navigates away.
        documentsViewModel.documentsError.observe(viewLifecycleOwner) { showErrorState() }
        if (isFirstViewCreation) {
            // The metric reads the phone number already stored on the view model and strips its
            // formatting, as the Adjust event above does.
            analyticsTracker.trackMetric(
                MetricEvent.MetricMapEvent(
                    "otp_requested", mapOf(
                        "phone_number" to viewModel.phoneNumber.removePhoneFormatting()
                    )
                )
            )
        }
    }

    /**
     * The error screen's button pops back to registrationPhoneFragmentDest while keeping it, so
     * the user returns to phone entry.
     */
    private fun showErrorState() {
        findNavController().navigate(
            R.id.action_smsCodeVerificationFragment_to_smsCodeVerificationErrorFragment
        )
    }
}
