/*
 * Fragment base for a code-confirmation screen reached by email. It gives the shared confirmation
 * screen its layout, light status bar, container, hint and title, with the two texts read through
 * lazy initializers. Once the view exists it sets the toolbar title and wires the text view click,
 * toolbar navigation and back press to listener objects. It then shows a status line made of a
 * hint string followed by the subclass's highlighted text in bold. Subclasses supply the title and
 * the highlighted text.
 */
package Ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.presentation.SmsCodeConfirmationFragment
import app.ui.bridges.ListenerRegistry
import app.views.NavigationClickListener
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentRecoveryEmailConfirmationBinding

abstract class BaseEmailConfirmationFragment : SmsCodeConfirmationFragment<BaseSmsCodeConfirmationViewModel>() {
    /**
     * Reading this before injection throws UninitializedPropertyAccessException; the initializer
     * classes in this package pass a fragment's viewModelFactory to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    final override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    final override lateinit var navigationObservable: ListenerRegistry

    /**
     * Computed once, on the first read of hintText; the value must be a String, or the cast in
     * hintText throws ClassCastException.
     */
    val lazyHintText: Lazy<Any?> = lazy(HintTextInitializer(this))

    val lazyTitleText: Lazy<Any?> = lazy(TitleTextInitializer(this, 0))

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view, as in
     * onViewCreated.
     */
    val screenBinding: FragmentRecoveryEmailConfirmationBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentRecoveryEmailConfirmationBinding.bind(fragment.requireView())
    }

    final override val layoutResId: Int
        get() = R.layout.fragment_recovery_email_confirmation

    final override val isLightStatusBar: Boolean
        get() = true

    final override val containerId: Int
        get() = R.id.title_message_layout

    final override val hintText: String
        get() = lazyHintText.value as String

    final override val titleText: String
        get() = lazyTitleText.value as String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenBinding.toolbar.title = title
        val textView = screenBinding.textView
        textView.setOnClickListener(TextViewClickListener(this))
        screenBinding.toolbar.setNavigationOnClickListener(NavigationClickListener(1, this))
        // The callback is tied to this view's lifecycle and is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressedHandler(0, this))
        val stringRes = R.string.res_hint_
        // Hint plus a trailing space, so the highlighted text does not run into it.
        val whatever = getString(stringRes) + " "
        val stringBuilder = SpannableStringBuilder().append(whatever)
        // Bold span over the highlighted part appended after the hint
        val span = StyleSpan(1)
        // Start offset of the bold span, taken before the highlighted text is appended: with a
        // 13-character prefix and a 5-character highlight, the span covers 13 to 18.
        val checkLength = stringBuilder.length
        stringBuilder.append(getHighlightedText())
        stringBuilder.setSpan(span, checkLength, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        showStatusText(stringBuilder)
    }

    abstract fun getHighlightedText(): String

    /** The repeat button of the resend alert asks for a new code. */
    fun handleRepeatButton() = (viewModel as BaseEmailConfirmationPresenter).resendCode()

    abstract val title: String

    companion object {
        /** The fragment's delegated properties, as its .java lambdas read them. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(BaseEmailConfirmationFragment::screenBinding)
    }
}
