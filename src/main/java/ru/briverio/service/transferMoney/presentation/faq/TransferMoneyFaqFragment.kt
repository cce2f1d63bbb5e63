/*
 * Shows a support FAQ page in a WebView under a toolbar whose navigation button goes up the
 * navigation stack. onCreate injects dependencies, and onViewCreated configures the WebView and
 * starts loading the page. FaqWebViewClient is given this fragment, so code outside the class can
 * call updateWebState to switch the WebView and the loading animation views.
 */
package ru.briverio.service.transferMoney.presentation.faq

import transfer.faq.web.FaqChromeClient
import transfer.faq.web.FaqWebViewClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentTransferMoneyFaqBinding
import app.di6.ServiceScreenComponentFactory

/**
 * Фрагмент FAQ по операциям с переводами
 */
class TransferMoneyFaqFragment : AnalyticsOpenFragment() {

    override val layoutResId = R.layout.fragment_transfer_money_faq
    override val isLightStatusBar = true
    override val screenName = "transfer_money_faq"
    /**
     * The binding is built from requireView(), so reading it before onViewCreated or after the
     * view is destroyed throws.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentTransferMoneyFaqBinding.bind(fragment.requireView()) }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            binding.root
        }
    }

    /**
     * Обновляет видимость WebView и анимации загрузки
     */
    fun updateWebState() {
        // The guard covers calls that arrive after the fragment is detached or its view is gone.
        // Without it, the binding access would throw.
        if (isAdded && view != null) {
            with(binding) {
                transferMoneyFAQWebView.showView()
                transferMoneyFAQProgressLottieAnimationView.setViewVisibleOrHidden(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, as in the other screens of this service.
        ServiceScreenComponentFactory.instance.get(this).injectTransferMoneyFaq(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Обработчик кнопки назад в тулбаре
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Настройка WebView
        binding.transferMoneyFAQWebView.apply {
            // The lint warning about enabling JavaScript is suppressed by the annotation on this
            // method.
            settings.javaScriptEnabled = true
            // The marker is appended directly to the existing user agent with no separator, so
            // every request from this WebView carries it.
            settings.userAgentString += "IS_WEBVIEW"
            // DOM storage is enabled so the page's localStorage and sessionStorage work.
            settings.domStorageEnabled = true

            // Настройка WebChromeClient
            webChromeClient = FaqChromeClient()

            // Настройка WebViewClient для управления загрузкой страниц
            webViewClient = FaqWebViewClient(this@TransferMoneyFaqFragment)

            // Загрузка URL страницы FAQ
            loadUrl("https://support.example/support/почему-не-получается-сделать-перевод/")
        }
    }
}
