/*
 * Shows a help page in a WebView. The binding is inflated by hand in onCreateView and kept in a
 * lateinit field. onViewCreated takes the URL from the navigation argument or, when that is empty,
 * picks one by app language, then configures the WebView and loads it. Back presses from both the
 * activity dispatcher and the toolbar path go through handleBackPressed, which walks the WebView
 * history before leaving the screen. The activity result launcher and the nullable
 * filePathCallback are public state next to the WebView helpers that receive this fragment.
 */
package ru.briverio.profile.main.presentation

import analytics.AnalyticsScreen
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.showView
import ru.briverio.profile.R
import app.profile.binding.WebContainerBinding
import app.profile.screens.FaqClickListener
import app.profile.screens.FaqDownloadListener
import app.profile.screens.FaqFileChooserCallback
import app.profile.screens.FaqFragmentArgs
import screens.FaqWebChromeClient
import app.profile.screens.FaqWebViewClient
import app.profile.screens.NavigatorViewModel
import smscode.FaqLayoutInitializer
import smscode.NavigatorViewModelFactory
import core.storage.LocaleManager

class FaqFragment : AnalyticsOpenFragment() {
   @Inject
   lateinit var viewModelFactory: ViewModelProvider.Factory

   @Inject
   lateinit var multiLanguage: LocaleManager

   private val router: NavigatorViewModel by lazy(NavigatorViewModelFactory(this, 1))

   override val layoutResId: Int = R.layout.fragment_faq

   override val isLightStatusBar: Boolean = true

   override val screenName: String = AnalyticsScreen.FaqScreen.FAQ.screenName

   /**
    * Assigned in onCreateView. Reading it before then, for example from a back press before the
    * view exists, throws.
    */
   lateinit var binding: WebContainerBinding

   private val navArgs: FaqFragmentArgs by navArgs()

   /**
    * Registered as a field initializer, so registration happens while the fragment is being
    * created, which the Activity Result API requires before the fragment is started.
    */
   val activityResultLauncher = registerForActivityResult(
         ActivityResultContracts.StartActivityForResult(),
         FaqFileChooserCallback(this)
   )

   /**
    * Stays null when no file chooser request is pending.
    */
   var filePathCallback: ValueCallback<Array<Uri>>? = null

   override fun setupViews() {
      enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = FaqLayoutInitializer(this, 1),
      )
   }

   /**
    * Goes back in page history first. After following two links, two presses step back inside the
    * WebView and the third navigates away from the screen.
    */
   fun handleBackPressed() {
      val webView = binding.webView
      if (webView.canGoBack()) {
         webView.goBack()
      } else {
         router.navigator.navigate(NavigationCommand.Back)
      }
   }

   override fun onCreate(bundle: Bundle?) {
      ProfileFragmentInjectorHolder.INSTANCE.get(this).injectFaq(this)
      super.onCreate(bundle)
      analyticsTracker.trackEvent(AnalyticsScreen.FaqScreen.FAQ)
      // The callback is owned by this fragment's lifecycle, so it is active only while the
      // fragment is at least started and is removed when the fragment is destroyed.
      requireActivity().onBackPressedDispatcher.addCallback(this) {
         handleBackPressed()
      }
   }

   override fun onCreateView(
      layoutInflater: LayoutInflater,
      viewGroup: ViewGroup?,
      bundle: Bundle?,
   ): View? {
      super.onCreateView(layoutInflater, viewGroup, bundle)
      // Inflates with attachToRoot false so the container attaches the view itself, and stores the
      // binding before the root is returned.
      return layoutInflater.inflate(layoutResId, viewGroup, false).let { view ->
         WebContainerBinding.bind(view).also { binding = it }.root
      }
   }

   override fun onDestroyView() {
      // Stops any page load while the WebView still belongs to a live view, before super tears the
      // view down.
      binding.webView.stopLoading()
      super.onDestroyView()
   }

   @SuppressLint("Incorrect order")
   override fun onViewCreated(view: View, bundle: Bundle?) {
      super.onViewCreated(view, bundle)
      binding.toolbar.setNavigationOnClickListener(FaqClickListener(this))
      val binding = binding
      binding.frameLayout.showView()
      // Without a URL argument the help page of the current language is opened
      val deepLink = navArgs.url.ifEmpty {
         // A non-empty navArgs.url is used as is. The when is exhaustive over the languages, so
         // adding a language needs a branch here.
         when (multiLanguage.getLanguage()) {
            LocaleManager.Language.BulgarianLanguage -> "https://bg.service.example/hc/bg?webview=true"
            LocaleManager.Language.EnglishLanguage -> ""
            LocaleManager.Language.PolishLanguage -> "https://pl.service.example/hc/pl?webview=true"
            LocaleManager.Language.RomanianLanguage -> "https://ro.service.example/asistenta/"
            LocaleManager.Language.RussianLanguage -> "https://ru.service.example/support/"
         }
      }
      with(binding.webView) {
         settings.javaScriptEnabled = true
         // The marker is appended to the existing user agent without a separator.
         settings.userAgentString = settings.userAgentString + "IS_WEBVIEW"
         settings.domStorageEnabled = true
         // Clients and the download listener are set before loadUrl, so the first navigation
         // already passes through them.
         webChromeClient = FaqWebChromeClient(this@FaqFragment)
         webViewClient = FaqWebViewClient(this@FaqFragment)
         setDownloadListener(FaqDownloadListener(this@FaqFragment))
         loadUrl(deepLink)
      }
   }
}
