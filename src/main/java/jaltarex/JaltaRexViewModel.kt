/*
 * Runs a web payment screen: a Pay event creates a payment intent through one of two repository
 * calls and stores the returned paying URL and intent id in the UI state. URLs reported by the web
 * view are then matched against the success and fail addresses passed as return URLs, and a
 * navigation effect to the payment status screen is emitted. Two pieces of state connect these
 * steps: paymentType and the state's orderId are written on Pay and read when a redirect arrives,
 * so Pay must succeed first for the status to carry a real order id. Failures emit an error effect
 * followed by a back navigation.
 */
package jaltarex

import analytics.MetricEvent
import analytics.AnalyticsTracker
import app.navigation.NavigationCommand
import app.payment.web.WebPaymentUseCase
import app.payments.mapping.PaymentProvider.Best2Pay
import app.payments.mapping.PaymentProvider.Best2PayWeb
import com.effective.payments.presentation.PaymentStatusParams
import com.effective.payments.presentation.PaymentType
import com.effective.payments.presentation.b2pWeb.model.B2PWebEvent
import com.effective.payments.presentation.b2pWeb.model.B2PWebUiEffect
import com.effective.payments.presentation.b2pWeb.model.B2PWebUiState
import core.result.Either
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import timber.log.Timber

class JaltaRexViewModel(
    private val webPaymentUseCase: WebPaymentUseCase,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts as Initial; only a successful Pay fills url and orderId, and PageChanged clears url
     * again.
     */
    private val _uiState = MutableStateFlow<B2PWebUiState>(B2PWebUiState.Initial)

    /**
     * Kept outside the state flow and overwritten on every Pay; a redirect that arrives before any
     * Pay reports PAYMENT.
     */
    private var paymentType = PaymentType.PAYMENT

    val uiState = _uiState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an effect emitted while nothing collects is
     * dropped, and emit suspends until every active collector has taken it.
     */
    private val effects = MutableSharedFlow<B2PWebUiEffect>()
    val effectFlow = effects.asSharedFlow()

    fun onEvent(event: B2PWebEvent) {
        when (event) {
            // Close needs no work here; the event is accepted and ignored.
            B2PWebEvent.Close -> {}

            is B2PWebEvent.PageChanged -> {
                val url = event.url
                // Blank pages and a null or empty URL neither navigate nor clear the stored url.
                if (url.isNullOrEmpty() || url == "about:blank") return
                viewModelScope.launch {
                    // Only orderId is read from this snapshot, and the url clearing at the end of
                    // this branch leaves orderId untouched, so the order of the two steps does not
                    // change the result.
                    val currentUiState = uiState.value
                    Timber.d(url)
                    val params = when {
                        url.startsWith("https://success") -> {
                            PaymentStatusParams(
                                id = currentUiState.orderId,
                                type = paymentType,
                                success = true,
                                provider = "best2pay_web"
                            )
                        }

                        url.startsWith("https://fail") -> {
                            PaymentStatusParams(
                                id = currentUiState.orderId,
                                type = paymentType,
                                success = false,
                                provider = "best2pay_web"
                            )
                        }

                        else -> null
                    }
                    // Any other URL, such as an intermediate bank page, emits nothing.
                    params?.let {
                        effects.emit(
                            B2PWebUiEffect.Navigate(
                                NavigationCommand.To(
                                    WebPaymentToPaymentStatus(
                                        it
                                    )
                                )
                            )
                        )
                    }
                }
                // Runs for every non-blank page change, matched or not, so the state no longer
                // holds the paying URL once the web view has moved on.
                _uiState.update { it.copy(url = null) }
            }

            is B2PWebEvent.ResolveUrl -> {
                // Uses the same success and fail mapping as PageChanged, but without the blank-URL
                // guard and without clearing the stored url.
                val url = event.url
                viewModelScope.launch {
                    val currentUiState = uiState.value
                    Timber.d(url)
                    val params = when {
                        url.startsWith("https://success") -> {
                            PaymentStatusParams(
                                id = currentUiState.orderId,
                                type = paymentType,
                                success = true,
                                provider = "best2pay_web"
                            )
                        }

                        url.startsWith("https://fail") -> {
                            PaymentStatusParams(
                                id = currentUiState.orderId,
                                type = paymentType,
                                success = false,
                                provider = "best2pay_web"
                            )
                        }

                        else -> null
                    }
                    params?.let {
                        effects.emit(
                            B2PWebUiEffect.Navigate(
                                NavigationCommand.To(
                                    WebPaymentToPaymentStatus(
                                        it
                                    )
                                )
                            )
                        )
                    }
                }
            }

            // Errors reported by the web view are only logged; the user is neither shown an error
            // nor navigated away.
            B2PWebEvent.Error -> {
                Timber.d("Unknown problem in b2p web view")
            }

            is B2PWebEvent.Pay -> {
                // If both flags are set, stretch decides the type. The branch below still sends
                // the request through earlyPay whenever peldeRix is true.
                paymentType = when {
                    event.stretch -> PaymentType.STRETCH
                    event.peldeRix -> PaymentType.EARLY_REPAYMENT
                    else -> PaymentType.PAYMENT
                }

                // Early repayment goes through createPaymentIntent with positional flags; every
                // other case goes through createPaymentIntentSecure with Best2Pay as the provider.
                // Both pass the same success and fail return URLs that the redirect matching
                // expects.
                if (event.peldeRix) {
                    viewModelScope.launch {
                        when (
                            val result = webPaymentUseCase.repository.createPaymentIntent(
                                BigDecimal(event.amount),
                                false,
                                false,
                                true,
                                null,
                                event.rememberCard,
                                "https://success",
                                "https://fail"
                            )
                        ) {
                            is Either.Failure -> {
                                val errorReason: ErrorReason = result.error
                                // The failure metric is sent only when the error carries a status
                                // code; without one, the user still gets the error and back
                                // navigation.
                                errorReason.statusCode?.let {
                                    analyticsTracker.trackMetric(
                                        MetricEvent.MetricMapEvent(
                                            eventName = "payment_failed",
                                            paramsMap = mapOf(
                                                "error_code" to it.toInt(),
                                                "payment_method" to Best2PayWeb.NAME
                                            )
                                        )
                                    )
                                }
                                // Shows the message and leaves the screen, so a failed intent
                                // never reaches the web view.
                                onError(errorReason.message())
                            }

                            is Either.Success -> {
                                val paymentInfo = result.data
                                // A successful response without a paying URL is handled like a
                                // failure, but no metric is sent for it.
                                paymentInfo.payingUrl?.let { url ->
                                    _uiState.update {
                                        // Stores the URL together with its intent id, which later
                                        // redirects copy into PaymentStatusParams.
                                        it.copy(
                                            url = url,
                                            orderId = paymentInfo.paymentIntentId
                                        )
                                    }
                                } ?: onError("url is null")
                            }
                        }
                    }
                } else {
                    viewModelScope.launch {
                        when (
                            val result = webPaymentUseCase.repository.createPaymentIntentSecure(
                                BigDecimal(event.amount),
                                if (event.stretch) "stretch" else null,
                                Best2Pay,
                                event.rememberCard,
                                "https://success",
                                "https://fail"
                            )
                        ) {
                            is Either.Failure -> {
                                val errorReason: ErrorReason = result.error
                                // Same metric rule as the early-repayment branch: the event is
                                // sent only when a status code is present.
                                errorReason.statusCode?.let {
                                    analyticsTracker.trackMetric(
                                        MetricEvent.MetricMapEvent(
                                            eventName = "payment_failed",
                                            paramsMap = mapOf(
                                                "error_code" to it.toInt(),
                                                "payment_method" to Best2PayWeb.NAME
                                            )
                                        )
                                    )
                                }
                                onError(errorReason.message())
                            }

                            is Either.Success -> {
                                val paymentInfo = result.data
                                // A missing paying URL again ends in onError instead of a state
                                // update.
                                paymentInfo.payingUrl?.let { url ->
                                    _uiState.update {
                                        it.copy(
                                            url = url,
                                            orderId = paymentInfo.paymentIntentId
                                        )
                                    }
                                } ?: onError("url is null")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Suspends until both effects are delivered, in order: ShowError first, then Back, so
     * collectors see the message before the screen is left. A null message is passed through
     * unchanged.
     */
    private suspend fun onError(message: String?) {
        Timber.d(message)
        effects.emit(B2PWebUiEffect.ShowError(message))
        effects.emit(B2PWebUiEffect.Navigate(NavigationCommand.Back))
    }
}
