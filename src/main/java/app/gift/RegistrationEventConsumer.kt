package app.gift

import analytics.MetricEvent
// import androidx.lifecycle.viewModelScope (kind 2 below, kept out)
// import form.FormValue (kind 1 below, kept out)
// import kotlinx.coroutines.launch (kind 2 below, kept out)
// import ru.briverio.core.utils.hideKeyboard (kind 2 below, kept out)
// import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel (kind 1 below, kept out)
// import ru.briverio.login.presentation.signUpV2.europe.EuropeEmailVerificationClickCoroutine (kind 2 below, kept out)
// import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment (kind 2 below, kept out)

class RegistrationEventConsumer(val caseId: Int, val target: Any?) :
	(Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (caseId) {
		0 -> {
			(target as GiftMoneyDetailsFragment).apply {
				val result = p1 as String
				// The amount is tracked as the raw entered string.
				analyticsTracker.trackMetric(
					MetricEvent.MetricMapEvent("gift_amount_entered", mapOf("amount" to result))
				)
			}
			Unit
		}
		1 -> {
			// The build's sign-up v1 RegistrationViewModel is another version's (an email EmailSmsForm, no
			// _emailVerification; form.FormValue is in no file), kept as written:
/*
			(target as RegistrationViewModel).apply {
				val result = p1 as Pair<FormValue, Int?>
	
				_emailVerification.smsCode.value = result.first.getOrEmpty
				// The failure event is tracked only when an error code is present.
				result.second?.let { errorCode ->
					analyticsTracker.trackMap(
						MetricEvent.MetricMapEvent(
							"registration_failed",
							mapOf("error_code" to errorCode)
						)
					)
				}
	
				_emailVerificationState.value = RegistrationViewModel.EmailVerificationState.EmailUpdated(
					RegistrationViewModel.EmailSmsForm(
						_emailVerification,
						needToProcessTyping = false,
						needToProcessNextClick = false
					)
				)
			}
*/
			Unit
		}
		else -> {
			// The build's Europe e-mail step reads another version's SignUpViewModel (no emailState or
			// retryCount; EuropeEmailVerificationClickCoroutine is out with it), kept as written:
/*
			(target as EuropeRegistrationEmailVerificationFragment).apply {
				val data = p1 as String
				// The current form value is changed in place, and any earlier error is cleared on
				// every input.
				viewModel.emailState.value.run {
					value = data
					error = null
				}
				// Verification starts only at exactly four characters. It runs in viewModelScope,
				// so it is not tied to the view.
				if (data.length == 4) {
					viewModel.viewModelScope.launch(block = EuropeEmailVerificationClickCoroutine(viewModel))
				}
				if (data.length == 4) {
					// view can be null, and then hiding the keyboard is skipped.
					view?.hideKeyboard()
					// inc() returns retryCount plus one without storing it, so 2 is reported as 3.
					analyticsTracker.trackMap(
						MetricEvent.MetricMapEvent(
							"email_otp_entered",
							mapOf(
								"email" to navArgs.email,
								"attempts_count" to viewModel.retryCount.inc()
							)
						)
					)
				}
			}
*/
			Unit
		}
	}
}
