package ru.briverio.profile.main.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import Hc.ClickDispatchListener
import Hc.ResultDispatchAction
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import listeners.AboutBottomToolbarClickListener
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentAboutBinding
import app.profile.screens.AboutBindingFactory
import app.profile.screens.AboutDocsClickListener
import app.profile.screens.AboutDocumentUrlProvider
import app.profile.screens.AboutLaunchClickListener
import app.profile.screens.AboutLayoutInitializer
import app.profile.screens.AboutLegalClickListener
import app.profile.screens.AboutLinkOpener
import app.profile.screens.AboutMessageShower
import screens.AboutViewModel
import app.profile.screens.AboutViewModelFactory
import core.storage.LocaleManager

class AboutFragment : AnalyticsOpenFragment() {
   @Inject
   lateinit var viewModelFactory: ViewModelProvider.Factory

   @Inject
   lateinit var multiLanguage: LocaleManager

   @Inject
   lateinit var appVersion: String

   override val layoutResId: Int = R.layout.fragment_web_page

   override val isLightStatusBar: Boolean = true

   /**
    * Evaluated once, on first read, which only happens for non-Russian languages.
    */
   private val europeDocsUrl: String by lazy(AboutDocumentUrlProvider(0, this))

   private val viewModel: AboutViewModel by lazy(AboutViewModelFactory(this))

   private val binding: FragmentAboutBinding by FragmentViewBindingProperty(AboutBindingFactory())

   override fun setupViews() {
      enableEdgeToEdgeWithLightStatusBars(
            isLightStatusBar = isLightStatusBar,
            actionTask = AboutLayoutInitializer(this)
      )
   }

   override fun onCreate(bundle: Bundle?) {
      // Injection runs before super.onCreate, so the injected fields are set before anything in
      // onCreate reads them.
      ProfileFragmentInjectorHolder.get(this).inject(this)
      super.onCreate(bundle)
      // The stored flag seeds isLoading. It is false when the key was never written.
      viewModel.isLoading.value = viewModel.sharedPreferences.getBoolean("demoToken", false)
   }

   @SuppressLint("Incorrect order")
   override fun onViewCreated(view: View, bundle: Bundle?) {
      super.onViewCreated(view, bundle)
      val binding = binding
      val toolbar = binding.toolbar
      val group = binding.aboutFragmentLocalizationGroup
      val webView = binding.aboutFragmentEuropeDocsWebView
      with(binding) {
         toolbar.setNavigationOnClickListener(ClickDispatchListener(2, this@AboutFragment))
         settingsSecond.setOnClickListener(AboutDocsClickListener(this@AboutFragment))
         aboutContractSettingsListItemView.setOnClickListener(AboutLaunchClickListener(this@AboutFragment))
         settingsThird.setOnClickListener(AboutLegalClickListener(this@AboutFragment))
         aboutMaterialToolbarEurope.setNavigationOnClickListener(AboutBottomToolbarClickListener(this@AboutFragment, 1))
         titleText.text = getString(
               R.string.appVersion,
               appVersion,
         )
      }
      // Both branches call the same two helpers on the same four views with the roles swapped. A
      // change to one branch usually needs the mirror change in the other.
      if (multiLanguage.language != LocaleManager.Language.RussianLanguage) {
         group.setViewVisibleOrHidden(true)
         webView.showView()
         binding.aboutMaterialToolbarEurope.showView()
         binding.aboutContractSettingsListItemView.setViewVisibleOrHidden(true)
         // The docs page is requested only here, so Russian-language users never load it.
         webView.loadUrl(europeDocsUrl)
      } else {
         group.showView()
         webView.setViewVisibleOrHidden(true)
         binding.aboutContractSettingsListItemView.showView()
         binding.aboutMaterialToolbarEurope.setViewVisibleOrHidden(true)
      }
      with(viewModel) {
         // Observers are bound to the view lifecycle, so they are removed when the view is
         // destroyed and are not duplicated when it is recreated.
         contractUrl.observe(viewLifecycleOwner, Observer(AboutLinkOpener(this@AboutFragment)))
         toastMessage.observe(viewLifecycleOwner, Observer(AboutMessageShower(this@AboutFragment)))
         isLoading.observe(viewLifecycleOwner, Observer(ResultDispatchAction(1, this@AboutFragment)))
      }
   }
}
