package ru.briverio.qr.presentation.paymentDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import app.R
import app.qr.payment.ActionQrDetailsToErrorFragment

/** The payment details screen's actions: to the success screen (its eight texts) and to the error screen. */
object QrPaymentDetailsFragmentDirections {
    fun actionPaymentSuccess(
        title: String,
        date: String,
        svg: String,
        hint: String,
        backOperationDescription: String,
        backOperationTitle: String,
        backOperationSubtitle: String,
        backOperationAmount: String,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_qrPaymentDetailsFragment_to_qrPaymentSuccessFragment
        override val arguments: Bundle = Bundle().apply {
            putString("title", title)
            putString("date", date)
            putString("svg", svg)
            putString("hint", hint)
            putString("backOperationDescription", backOperationDescription)
            putString("backOperationTitle", backOperationTitle)
            putString("backOperationSubtitle", backOperationSubtitle)
            putString("backOperationAmount", backOperationAmount)
        }
    }

    fun actionErrorPayment(title: String, message: String, button: String): NavDirections =
        ActionQrDetailsToErrorFragment(title = title, button = button, message = message)
}
