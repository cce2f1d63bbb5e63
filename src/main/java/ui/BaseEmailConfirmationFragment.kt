package Ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.insets.InsetsHandler
import app.presentation.SmsCodeConfirmationFragment
import app.ui.bridges.ListenerRegistry
import app.views.NavigationClickListener
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentRecoveryEmailConfirmationBinding

/**
 * Subclasses supply the toolbar title and the text shown in bold after the hint.
 */
abstract class BaseEmailConfirmationFragment<T : BaseEmailConfirmationPresenter> : SmsCodeConfirmationFragment<T>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    final override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    final override lateinit var navigationObservable: ListenerRegistry

    /**
     * Both texts are computed on first access and then cached for the fragment's lifetime.
     */
    val lazyHintText: Lazy<Any?> = lazy(HintTextInitializer(this))

    val lazyTitleText: Lazy<Any?> = lazy(TitleTextInitializer(this, 0))

    /**
     * This is bound from requireView, so reading it before the view exists throws.
     */
    val binding: FragmentRecoveryEmailConfirmationBinding by FragmentViewBindingProperty { fragment ->
        FragmentRecoveryEmailConfirmationBinding.bind(fragment.requireView())
    }

    final override fun getLayoutResId(): Int {
        return R.layout.fragment_recovery_email_confirmation
    }

    final override fun isLightStatusBar(): Boolean {
        return true
    }

    final override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(this, isLightStatusBar(), InsetsHandler(2, this))
    }

    final override fun getContainerId(): Int {
        return R.id.title_message_layout
    }

    final override fun getHintText(): String {
        return lazyHintText.value as String
    }

    final override fun getTitleText(): String {
        return lazyTitleText.value as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getTitle()
        val textView = binding.textView
        textView.setOnClickListener(TextViewClickListener(this))
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(1, this))
        // The callback is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressedHandler(0, this))
        val stringRes = R.string.res_hint_
        val whatever = getString(stringRes) + " "
        val stringBuilder = SpannableStringBuilder().append(whatever)
        // Bold span over the highlighted part appended after the hint
        val span = StyleSpan(1)
        // The start offset is read before appending, so the span covers only the highlighted text;
        // with a 12-character hint plus the space, the span starts at 13.
        val checkLength = stringBuilder.length
        stringBuilder.append(getHighlightedText())
        // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start bold, and text added at its
        // end not bold.
        stringBuilder.setSpan(span, checkLength, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        showStatusText(stringBuilder)
    }

    abstract fun getHighlightedText(): String

    abstract fun getTitle(): String
}
