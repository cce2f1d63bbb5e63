package successScreen

import android.os.Bundle
import androidx.navigation.NavArgs

/** The QR payment success screen's arguments, as QrPaymentDetailsFragmentDirections.actionPaymentSuccess puts them. */
data class SuccessFragmentArgs(
    val title: String = "",
    val date: String = "",
    val svg: String = "",
    val hint: String = "",
    val backOperationDescription: String = "",
    val backOperationTitle: String = "",
    val backOperationSubtitle: String = "",
    val backOperationAmount: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessFragmentArgs = SuccessFragmentArgs(
            bundle.getString("title").orEmpty(),
            bundle.getString("date").orEmpty(),
            bundle.getString("svg").orEmpty(),
            bundle.getString("hint").orEmpty(),
            bundle.getString("backOperationDescription").orEmpty(),
            bundle.getString("backOperationTitle").orEmpty(),
            bundle.getString("backOperationSubtitle").orEmpty(),
            bundle.getString("backOperationAmount").orEmpty(),
        )
    }
}
