/*
 * Loads a URL from the navigation arguments into a WebView with JavaScript and DOM storage
 * enabled, on a screen with a toolbar and back handling. Dependencies are injected in onCreate,
 * before the activity-scoped CreateVirtualCardViewModel can be read. The WebView is configured in
 * onViewCreated before its URL is loaded. The WebView client holds a reference to this fragment,
 * and showWebContent switches the visibility of the WebView and the progress animation.
 */
package ru.briverio.service.virtualCard.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import app.qr.ui.FragmentUiAction
import app.presentation.UiCallback
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentCreateVirtualCardFaqBinding
import app.virtualcard.ui.CreateVirtualCardFAQFragmentArgs
import app.virtualcard.ui.EmptyWebChromeClient
import virtualcard.FaqToolbarClickListener
import app.virtualcard.ui.FaqWebViewClient

/**
 * Shows the virtual card FAQ page in a WebView.
 */
internal class CreateVirtualCardFAQFragment : AnalyticsOpenFragment() {

  override val layoutResId: Int = R.layout.fragment_create_virtual_card_faq

  val hasToolbar = true

  override val isLightStatusBar = true

  override val screenName = "virtual_card_faq"

  internal var loadCount = 0

  internal val binding: FragmentCreateVirtualCardFaqBinding by FragmentViewBindingProperty(FragmentCreateVirtualCardFaqBinding::bind)

  private val args: CreateVirtualCardFAQFragmentArgs by navArgs()

  /**
   * The delegate is lazy, so viewModelFactory is read only on first access to viewModel. That
   * access must come after the injection in onCreate, or the lateinit property throws.
   */
  internal val viewModel: CreateVirtualCardViewModel by activityViewModels {
    viewModelFactory
  }

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun setupViews() {
    enableEdgeToEdgeWithLightStatusBars(hasToolbar, FragmentUiAction(this, 1))
  }

  fun showWebContent() {
    binding.createVirtualCardFAQWebView.showView()
    binding.createVirtualCardFAQProgressLottieAnimationView.setViewVisibleOrHidden(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes first so viewModelFactory is already set for anything that runs inside
    // super.onCreate.
    ServiceScreenComponentFactory.instance.get(this).inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.setNavigationOnClickListener(FaqToolbarClickListener(0, this))

    // Tied to this fragment's view lifecycle: the callback is active only while the view is started
    // and is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = UiCallback(2, this)::invoke)

    binding.createVirtualCardFAQWebView.run {
      settings.javaScriptEnabled = true
      // The marker is appended with no separator, so the page sees the default agent string
      // immediately followed by IS_WEBVIEW.
      settings.userAgentString = "${settings.userAgentString}IS_WEBVIEW"
      settings.domStorageEnabled = true
      webChromeClient = EmptyWebChromeClient()
      webViewClient = FaqWebViewClient(this@CreateVirtualCardFAQFragment)
      // Both clients are set before loadUrl so the first page load already reports to them.
      loadUrl(args.webviewUrl)
    }
  }
}
