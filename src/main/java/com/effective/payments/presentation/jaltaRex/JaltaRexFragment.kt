/*
 * Hosts a web payment page whose view model receives a Pay event built from the navigation
 * arguments. Injection in onCreate fills the navigator and factory fields before anything else
 * runs. onViewCreated then starts state and effect collection in the view lifecycle scope, sends
 * the event and configures the WebView. Page callbacks and the insets and toolbar listeners are
 * objects constructed with this fragment, which reads the binding, view model and arguments
 * through the public getters below.
 */
package com.effective.payments.presentation.jaltaRex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import jaltarex.JaltaRexFragmentArgs
import jaltarex.WebPaymentLambda as JaltaRexInsetsCallback
import jaltarex.JaltaRexViewModel
import jaltarex.NavigateClickListener
import jaltarex.observeEffect
import jaltarex.observeState
import jaltarex.EffectHandler as WebRequestHandler
import callbacks.PageStartedHandler
import callbacks.ViewModelProducer
import com.effective.payments.R
import ui.binding4.WebAppBarBinding as FragmentWebPaymentBinding
import com.effective.payments.presentation.b2pWeb.model.B2PWebEvent
import handlers.PageErrorHandler
import payments.injection.ServiceLocator
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.Navigator
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ui.binding.FragmentBinder
import shared.PageFinishedHandler
import app.common2.DefaultWebChromeClient
import app.common2.PageLoadWebViewClient

internal class JaltaRexFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var presenter: Navigator
    /**
     * Exposes the injected presenter under a second name; both refer to the same Navigator
     * instance.
     */
    val navigator: Navigator get() = presenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_web_payment

    override val isLightStatusBar = true

    override val screenName: String get() = javaClass.simpleName

    /**
     * The factory result is cast to the binding type, so a mismatch throws ClassCastException when
     * binding is first read.
     */
    private val bindingProperty = FragmentViewBindingProperty { FragmentBinder(2)(it) as FragmentWebPaymentBinding }
    val binding: FragmentWebPaymentBinding by bindingProperty
    /**
     * Created on first access through ViewModelProducer, not at construction.
     */
    private val router: JaltaRexViewModel by lazy(ViewModelProducer(2, this))
    private val navArgs: JaltaRexFragmentArgs by navArgs()
    // The names the page's handlers read its view model and arguments by.
    val viewModel: JaltaRexViewModel get() = router
    val args: JaltaRexFragmentArgs get() = navArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so base-class code run there can read the lateinit
        // fields; reading one before it is set throws UninitializedPropertyAccessException.
        ServiceLocator.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, JaltaRexInsetsCallback(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Separate coroutines so a suspended collection in one does not hold back the other; both
        // end when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeState() }
        viewLifecycleOwner.lifecycleScope.launch { observeEffect() }
        // Sent on every onViewCreated, so coming back from the back stack with a new view sends
        // the Pay event again.
        router.onEvent(B2PWebEvent.Pay(
            navArgs.amount,
            navArgs.peldeBexInsurance,
            navArgs.peldeRix,
            navArgs.isFromStretch
        ))

        binding.toolbar.setNavigationOnClickListener(NavigateClickListener(0, this))

        with(binding.webPaymentVerifyingWebView) {
            settings.javaScriptEnabled = true
            webChromeClient = DefaultWebChromeClient
            // Page start, page finish, load error and request handling
            webViewClient = PageLoadWebViewClient(
                PageStartedHandler(1, this@JaltaRexFragment),
                PageFinishedHandler(1, this@JaltaRexFragment),
                PageErrorHandler(1, this@JaltaRexFragment),
                WebRequestHandler(this@JaltaRexFragment, this)
            )
        }
    }
}
