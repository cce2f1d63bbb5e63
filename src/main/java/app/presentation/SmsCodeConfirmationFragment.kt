/*
 * Base fragment for SMS code confirmation. It inflates the subclass layout and puts the shared SMS
 * code view into that layout's container, then wires the input, the resend button, analytics, and
 * observers of the view model's events and timer. While resumed it listens for the SMS Retriever
 * broadcast. A successful broadcast opens the system consent screen, and the digits of an accepted
 * message are typed into the input. binding exists only from onCreateView to onDestroyView, and
 * every !! use of it must fall inside that window.
 */
package app.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.addAfterTextChangedListener
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.core.views.TimerView
import app.listeners2.trackFocus
import app.listeners2.trackTextInput
import colors.ColorUtils
import databinding.SmsCodeBinding
import timber.log.Timber

/**
 * Subclasses provide the view model, the layout referenced by layoutResId, and containerId, the
 * child of that layout that receives the SMS code view.
 */
abstract class SmsCodeConfirmationFragment<T : BaseSmsCodeConfirmationViewModel> : BaseNavigationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading it with !! outside that span
     * throws.
     */
    var binding: SmsCodeBinding? = null
    abstract val viewModel: T
    abstract val containerId: Int
    /**
     * Set when the consent screen cannot be launched or the retriever reports a timeout.
     */
    private var consentFailed = false

    /**
     * These texts are lazy, so resources and phoneNumber are first read in onViewCreated, after
     * attachment. Subclasses may override any of the three.
     */
    open val titleText: String by lazy { getString(R.string.sms_code_confirmation_title) }
    open val hintText: String by lazy { getString(R.string.sms_code_confirmation_hint) }
    open val messageText: String by lazy {
        getString(
            R.string.sms_code_confirmation_message_with_phone,
            viewModel.phoneNumber
        )
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, EdgeToEdgeCallback(this))
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before the views are filled, so a later code SMS can arrive with a consent
        // intent.
        initSmsRetriever()
        binding!!.run {
            smsCodeConfirmationTimerView.title = titleText
            smsCodeConfirmationMaterialTextView.text = messageText
            smsCodeConfirmationInputSmsCodeTextInputLayout.hint = hintText
            // Once any text is entered, the explanatory message is hidden.
            smsCodeConfirmationInput.addAfterTextChangedListener {
                if (!it.isNullOrEmpty()) {
                    smsCodeConfirmationMaterialTextView.hideView(false)
                }
            }
            // The fourth digit submits the code (SmsCodeLambda kind 0).
            smsCodeConfirmationInput.addAfterTextChangedListener { SmsCodeLambda(this@SmsCodeConfirmationFragment, 0, this)(it) }
            this@SmsCodeConfirmationFragment.bindProgressButton(smsCodeConfirmationSendAgainMaterialButton)
            // The resend runs in viewModelScope, so it is tied to the view model and not to this
            // view. Its success restarts the timer.
            smsCodeConfirmationSendAgainMaterialButton.setOnClickListener {
                viewModel.viewModelScope.launch {
                    ResendCodeCoroutine(viewModel).send()
                }
            }
            // Focus and text input are both reported under the same screen name and field key.
            trackFocus(
                NoOpStringLambda(),
                ScreenAnalyticsLogger(this@SmsCodeConfirmationFragment),
                smsCodeConfirmationInput,
                screenName,
                "clients_phone_form[phone]"
            )
            trackTextInput(
                EventAnalyticsLogger(this@SmsCodeConfirmationFragment),
                smsCodeConfirmationInput,
                screenName,
                "clients_phone_form[phone]"
            )
        }
        // Bound to viewLifecycleOwner so the observers stop before binding is cleared in
        // onDestroyView.
        viewModel.events.observe(viewLifecycleOwner, SmsCodeStateObserver(this))
        viewModel.timerState.observe(viewLifecycleOwner, TimerStateObserver(this))
    }

    fun initSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        // A null sender asks for consent on a code SMS from any sender.
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener(SmsConsentStartListener())
    }

    open fun shouldRequestPhoneHint() = false

    /** Whether the screen's status bar is light; the screens of another version name it so. */
    open val withNavigation: Boolean = false

    override val isLightStatusBar: Boolean
        get() = withNavigation

    /** The screen's close: back, as the system's back does. */
    fun finish() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The subclass layout is the view returned. The shared SMS code layout is added into its
        // containerId child, so containerId must exist there or addView fails on null.
        val contentView = inflater.inflate(layoutResId, container, false)
        val contentContainer = contentView.findViewById<ViewGroup>(containerId)
        // Inflated without attaching, and only added to the container after every required child
        // has been found.
        val view = inflater.inflate(R.layout.sms_code_layout, container, false)
        // Id of the first required child that could not be found.
        var missingId = 2131364384
        // Each lookup first stores its id in missingId and leaves the block on null. After the
        // block, missingId therefore names the absent child. For example, if the third lookup
        // fails, the exception reports the third id's resource name.
        run {
            // This child is only checked for presence; SmsCodeBinding does not take it.
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = 2131364385
            val smsCodeConfirmationInput = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, missingId)
                ?: return@run
            missingId = 2131364386
            val smsCodeConfirmationInputSmsCodeTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            missingId = 2131364387
            val smsCodeConfirmationMaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = 2131364388
            val smsCodeConfirmationPhoneNumberMaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = 2131364389
            val smsCodeConfirmationProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = 2131364390
            val smsCodeConfirmationSendAgainMaterialButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = 2131364391
            val smsCodeConfirmationTimerView = ViewBindings.findChildViewById<TimerView>(view, missingId) ?: return@run
            // The layout's root must be a ScrollView, or this cast throws.
            val root = view as ScrollView
            binding = SmsCodeBinding(
                root,
                smsCodeConfirmationInput,
                smsCodeConfirmationInputSmsCodeTextInputLayout,
                smsCodeConfirmationMaterialTextView,
                smsCodeConfirmationPhoneNumberMaterialTextView,
                smsCodeConfirmationProgressBar,
                smsCodeConfirmationSendAgainMaterialButton,
                smsCodeConfirmationTimerView
            )
            contentContainer.addView(root)
            return contentView
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Cleared before super so that no view references outlive the destroyed view.
        binding = null
        super.onDestroyView()
    }

    final override fun onPause() {
        view?.hideKeyboard()
        // Registered in onResume and unregistered here, so the receiver is live only while the
        // fragment is resumed. The two calls must stay paired, since unregistering a receiver that
        // is not registered throws.
        activity?.unregisterReceiver(smsReceiver)
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        registerSmsReceiver()
    }

    fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Only senders holding the Play services permission may deliver the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 added the overload with flags. The receiver is exported because the broadcast
            // comes from the Play services process.
            activity?.registerReceiver(
                smsReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Acts only on the retrieved action. Statuses other than SUCCESS and TIMEOUT are ignored.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        try {
                            val consentIntent =
                                extras!!.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT)!!
                            // Opens the consent screen with request code 2, which onActivityResult
                            // matches.
                            startActivityForResult(consentIntent as Intent, 2)
                        } catch (e: ActivityNotFoundException) {
                            // A failed launch is recorded and logged. The input stays editable, so
                            // the code can still be typed by hand.
                            consentFailed = true
                            Timber.tag("SMS").e("ActivityNotFoundException")
                        }
                    }

                    CommonStatusCodes.TIMEOUT -> {
                        // A timeout means no matching SMS arrived within the retriever's window;
                        // it is recorded the same way as a failed launch.
                        consentFailed = true
                        Timber.tag("SMS").e("Status code timeout")
                    }
                }
            }
        }
    }

    /**
     * Replaces the message text with orange status text. This overload and the
     * SpannableStringBuilder one differ only in their parameter type.
     */
    fun showStatusText(text: SpannableString) {
        binding!!.run {
            smsCodeConfirmationMaterialTextView.hideView(true)
            smsCodeConfirmationPhoneNumberMaterialTextView.setTextColor(ColorUtils.getColor(R.color.orange, requireContext()))
            smsCodeConfirmationPhoneNumberMaterialTextView.text = text
            smsCodeConfirmationPhoneNumberMaterialTextView.showView()
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2 is the request code of the SMS user consent screen.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // A null data intent leaves the input untouched.
                data?.run {
                    // The body is lowercased so the marker check ignores case. A missing extra
                    // becomes an empty string, which yields no code.
                    val message = getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        .orEmpty()
                        .lowercase()

                    // Only a message containing one of the two marker words is accepted, and all
                    // non-digits are then removed. For example, a marked message ending "code
                    // 4821" yields "4821".
                    val code = if (
                        message.contains("экзамплпэй")
                        || message.contains("examplepay")
                    ) {
                        message.replace("[^0-9]".toRegex(), "")
                    } else {
                        ""
                    }

                    // setText fires the after-text-changed listeners added in onViewCreated,
                    // exactly as typing would.
                    if (code.length > 0) {
                        binding!!.smsCodeConfirmationInput.setText(code)
                    }
                }
            }
        }
    }

    /**
     * Same as the SpannableString overload, for text built with a builder.
     */
    fun showStatusText(text: SpannableStringBuilder) {
        binding!!.run {
            smsCodeConfirmationMaterialTextView.hideView(true)
            smsCodeConfirmationPhoneNumberMaterialTextView.setTextColor(ColorUtils.getColor(R.color.orange, requireContext()))
            smsCodeConfirmationPhoneNumberMaterialTextView.text = text
            smsCodeConfirmationPhoneNumberMaterialTextView.showView()
        }
    }
}
