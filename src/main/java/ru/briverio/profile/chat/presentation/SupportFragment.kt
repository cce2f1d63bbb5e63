/*
 * Shows the support form in a WebView, picking one of two fixed addresses by the injected app
 * type. onCreate injects dependencies before super.onCreate and registers a back callback on the
 * activity's dispatcher, with this fragment as owner. onCreateView only binds the views, and
 * onViewCreated configures the WebView and loads the page. handleBack steps back through the
 * WebView history and, when there is none, sends a Back command to the view model's navigator.
 */
package ru.briverio.profile.chat.presentation

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.profile.binding.WebToolbarBinding
import app.crashlytics.FragmentCallbackAdapter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.config.AppType
import app.injection.ProfileFragmentInjectorHolder
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as e_2
import core.storage.LocaleManager
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.showView
import androidx.viewbinding.ViewBindings as ViewFinder
import app.ui.lambdas.ClickHandler
import app.ui.lambdas.KindedResultFunction1
import app.ui.lambdas.KindedValueFunction0
import app.ui.lambdas.SupportNavigatorViewModel
import webchat.SupportWebChromeClient
import app.ui.lambdas.SupportWebViewClient

/**
 * Фрагмент поддержки с WebView-чатом.
 *
 * Отображает URL чата поддержки в [android.webkit.WebView]. Тип приложения определяет
 * конкретный URL поддержки.
 *
 * @constructor Зависимости DI выставлены как lateinit vars.
 */
class SupportFragment : AnalyticsOpenFragment() {

    /**
     * Read only by the lazy viewModel, whose sole reader is handleBack, so it is needed only after
     * injection in onCreate.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var eventTracker: LocaleManager
    /**
     * Decides the support URL in onViewCreated: AppTypeSpecific gets one form, and every other
     * value gets the other.
     */
    lateinit var appType: AppType

    override val layoutResId = 2131558701
    override val screenName = "support"
    override val isLightStatusBar = true

    /**
     * Reassigned on each onCreateView, so after a view is recreated it points at the new WebView.
     */
    lateinit var binding: WebToolbarBinding
    private val viewModel: SupportNavigatorViewModel by lazy { 
        ViewModelProvider(this, viewModelFactory)[SupportNavigatorViewModel::class.java]
    }

    /** Коллбек выбора файла, переданный WebChromeClient для открытия файлового пикера. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered during construction, since activity result launchers must be registered before
     * the fragment is created.
     */
    val fileChooserLauncher =
        registerForActivityResult(e_2(), FragmentCallbackAdapter(this))

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = KindedValueFunction0(this, 0)::invoke
        )
    }

    /**
     * Reads the current binding, so it must run only while the view exists. With no WebView
     * history, it leaves the screen through navigation rather than finishing anything itself.
     */
    fun handleBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            viewModel.navigator.navigate(NavigationCommand.Back)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the lateinit fields are set before the base class's
        // creation logic.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectSupport(this)

        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = KindedResultFunction1(this, 0)::invoke,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the returned view is the one inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Привязка вью макета; при отсутствии обязательной вью бросается исключение с именем её ID.
        val view = inflater.inflate(2131558701, container, false)
        // missingId holds the ID of the lookup in progress, so when one returns null, the throw
        // below names that view. For example, a missing WebView reports the WebView's resource
        // name.
        var missingId = 2131364474
        val appBar = ViewFinder.findChildViewById(view, 2131364474) as AppBarLayout?
        if (appBar != null) {
            missingId = 2131364479
            val loadingContainer = ViewFinder.findChildViewById(view, 2131364479) as FrameLayout?
            if (loadingContainer != null) {
                missingId = 2131364480
                // The animation view is only checked for presence and is not stored in the
                // binding.
                if ((ViewFinder.findChildViewById(view, 2131364480) as LottieAnimationView?) != null) {
                    missingId = 2131364481
                    val toolbar = ViewFinder.findChildViewById(view, 2131364481) as MaterialToolbar?
                    if (toolbar != null) {
                        missingId = 2131364483
                        val webView = ViewFinder.findChildViewById(view, 2131364483) as WebView?
                        if (webView != null) {
                            val root = view as ConstraintLayout
                            binding = WebToolbarBinding(webView, loadingContainer, root, appBar, toolbar)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Stops any page still loading before the base class tears the view down.
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is ready here because onCreateView assigned it before returning the root.
        binding.toolbar.setNavigationOnClickListener(ClickHandler(0, this))
        binding.container.showView()

        val url =
            when (appType) {
                // Only AppTypeSpecific maps to this form; any other app type falls to the else
                // branch.
                AppType.AppTypeSpecific -> "https://zenviren.com/form/1422077"
                else -> "https://zenviren.com/form/2374222"
            }

        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        // The marker is appended with no separator to the WebView's default user agent string.
        webView.settings.userAgentString += USER_AGENT_MODIFIER
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = SupportWebChromeClient(this)
        webView.webViewClient = SupportWebViewClient(this)
        webView.loadUrl(url)
    }

    companion object {
        private const val USER_AGENT_MODIFIER = "IS_WEBVIEW"
    }
}
