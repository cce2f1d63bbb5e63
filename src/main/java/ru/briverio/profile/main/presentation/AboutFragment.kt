/*
 * Shows the about screen. Dependencies are injected before super.onCreate, and the view model's
 * loading flag is then seeded from a stored preference. onViewCreated wires the toolbar and
 * settings click listeners and fills in the version text. It then chooses between two view setups
 * by language: only the non-Russian branch loads the lazily built document URL into the web view.
 * Last, it observes the view model's LiveData for the contract link, toast text and loading state.
 */
package ru.briverio.profile.main.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import listeners.AboutBottomToolbarClickListener
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.R
import app.profile.binding.WebPageBinding
import app.profile.screens.AboutBindingFactory
import app.profile.screens.AboutDocsClickListener
import app.profile.screens.AboutDocumentUrlProvider
import app.profile.screens.AboutLaunchClickListener
import app.profile.screens.AboutLayoutInitializer
import app.profile.screens.AboutLegalClickListener
import app.profile.screens.AboutLinkOpener
import app.profile.screens.AboutMessageShower
import app.profile.screens.AboutViewModel
import app.profile.screens.AboutViewModelFactory
import core.storage.LocaleManager

class AboutFragment : AnalyticsOpenFragment() {
   @Inject
   lateinit var viewModelFactory: ViewModelProvider.Factory

   @Inject
   lateinit var multiLanguage: LocaleManager

   @Inject
   lateinit var appVersion: String

   /**
    * Uses the shared web page layout.
    */
   override val layoutResId: Int = R.layout.fragment_web_page

   override val isLightStatusBar: Boolean = true

   override val screenName: String = "about"

   @Suppress("UNCHECKED_CAST")
   private val europeDocsUrl: String by lazy(AboutDocumentUrlProvider(0, this) as () -> String)

   val viewModel: AboutViewModel by lazy(AboutViewModelFactory(this))

   val binding: WebPageBinding by FragmentViewBindingProperty(AboutBindingFactory())

   override fun setupViews() {
      enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = AboutLayoutInitializer(this)
      )
   }

   override fun onCreate(bundle: Bundle?) {
      // Injection runs first so that the lateinit fields are set before anything below reads them.
      // Reading one earlier throws UninitializedPropertyAccessException.
      ProfileFragmentInjectorHolder.INSTANCE.get(this).injectAbout(this)
      super.onCreate(bundle)
      // Seeds isLoading from the "demoToken" preference, which reads as false when the key is
      // absent. Observers attached later in onViewCreated receive this value.
      viewModel.isLoading.value = viewModel.sharedPreferences.getBoolean("demoToken", false)
   }

   @SuppressLint("Incorrect order")
   override fun onViewCreated(view: View, bundle: Bundle?) {
      super.onViewCreated(view, bundle)
      // Reads the delegated binding once and keeps local references to the views used repeatedly
      // below.
      val binding = binding
      val toolbar = binding.toolbar
      val group = binding.group
      val webView = binding.webView
      with(binding) {
         toolbar.setNavigationOnClickListener(ClickDispatchListener(2, this@AboutFragment))
         settingsSecond.setOnClickListener(AboutDocsClickListener(this@AboutFragment))
         settingsFirst.setOnClickListener(AboutLaunchClickListener(this@AboutFragment))
         settingsThird.setOnClickListener(AboutLegalClickListener(this@AboutFragment))
         toolbarBottom.setNavigationOnClickListener(AboutBottomToolbarClickListener(this@AboutFragment, 1))
         // The appVersion string injected above fills the appVersion format resource.
         titleText.text = getString(
               R.string.appVersion,
               appVersion,
         )
      }
      // The two branches mirror each other. Views shown with showView in one branch get
      // setViewVisibleOrHidden(true) in the other, and the URL is loaded only for languages other
      // than Russian.
      if (multiLanguage.getLanguage() != LocaleManager.Language.RussianLanguage) {
         group.setViewVisibleOrHidden(true)
         webView.showView()
         binding.toolbarBottom.showView()
         binding.settingsFirst.setViewVisibleOrHidden(true)
         webView.loadUrl(europeDocsUrl)
      } else {
         group.showView()
         webView.setViewVisibleOrHidden(true)
         binding.settingsFirst.showView()
         binding.toolbarBottom.setViewVisibleOrHidden(true)
      }
      // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
      // are added again on the next onViewCreated.
      with(viewModel) {
         contractUrl.observe(viewLifecycleOwner, Observer(AboutLinkOpener(this@AboutFragment)))
         toastMessage.observe(viewLifecycleOwner, Observer(AboutMessageShower(this@AboutFragment)))
         isLoading.observe(viewLifecycleOwner, Observer(ResultDispatchAction(1, this@AboutFragment)::invoke))
      }
   }
}
