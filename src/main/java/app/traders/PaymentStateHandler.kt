/*
 * Reacts to an emitted value in one of two ways, chosen by kind. With kind 0 it rebuilds the
 * traders screen state from the view model's current traders and query plus the new filter
 * parameters, and puts it into the mediator. Otherwise it draws a B2pUiState onto the payment
 * fragment. A redirect sets up the web view and posts data to the payment page, while the
 * processing and ready states show the loading frame or the content.
 */
package app.traders

import androidx.lifecycle.MediatorLiveData
import app.payment.web.B2pPaymentChromeClient
import app.payment.web.B2pPaymentViewClient
import app.ui.bridges.BaseViewModel
import com.effective.payments.presentation.B2pPaymentFragment
import com.effective.payments.presentation.B2pViewModel
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.shops.entity.filter.FilterParameters

class PaymentStateHandler(
	private val target: Any?,
	private val state: BaseViewModel,
	private val kind: Int
) :
	(Any?) -> Any {
	override fun invoke(value: Any?): Any {
		when (kind) {
			0 -> {
				val data = target as MediatorLiveData<Any?>
				val viewModel = state as TradersViewModel
				val traderFilters = value as FilterParameters
				// Setting value must happen on the main thread; when tradersSource is null,
				// buildState receives null traders.
				data.value =
					viewModel.buildState(
						viewModel.tradersSource?.value,
						viewModel.query.value,
						traderFilters
					)
			}

			else -> {
				val fragment = target as B2pPaymentFragment
				val b2pViewModel = state as B2pViewModel
				val uiState = value as B2pViewModel.B2pUiState
				with(fragment) {
					when (uiState) {
						B2pViewModel.B2pUiState.Loading -> {
							binding.actionButton.isClickable = true
						}

						is B2pViewModel.B2pUiState.Redirect -> {
							with(uiState) {
								view?.hideKeyboard()
								with(binding) {
									toolbar.setViewVisibleOrHidden(true)
									scrollView.setViewVisibleOrHidden(true)
									frame.showView()
									with(animation) {
										playAnimation()
									}
									webView.run {
										with(settings) {
											javaScriptEnabled = true
										}
										webChromeClient = B2pPaymentChromeClient()
										// The view client is set before postUrl so it is in place
										// for the first page load that the post starts.
										webViewClient = B2pPaymentViewClient(
											this@with,
											finalisationUrlPattern,
											fragment,
											revoId,
											uiState.url
										)
										// Sends postData to the redirect's url as a POST request (the web view's own url
										// is null before its first page).
										postUrl(uiState.url, data)
									}
								}
							}
						}

						B2pViewModel.B2pUiState.Processing -> {
							with(binding) {
								with(frame) {
									showView()
								}
								with(animation) {
									playAnimation()
								}
							}
						}

						B2pViewModel.B2pUiState.Ready -> {
							// Content is shown only once the payment state has left Idle; while it
							// is Idle, the Ready state changes nothing.
							val isEmptyState =
								b2pViewModel.b2pState.value == B2pViewModel.B2pState.Idle
							if (!isEmptyState) {
								binding.run {
									with(frame) {
										setViewVisibleOrHidden(true)
									}
									toolbar.showView()
									scrollView.showView()
								}
							}
						}
					}
				}
			}
		}
		return Unit
	}
}
