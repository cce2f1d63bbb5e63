/*
 * Works as a no-argument lambda whose behaviour depends on arity. It can read a Lottie state's
 * value, call paste() on a text field node's layoutCoordinates and return true, get the web view's
 * view model, or start navigation to the payment status.
 */
package app.ui.screens

import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.compose.LottieAnimationState
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment
import app.nav.paymentstatus.LorvaLioWebViewViewModel
import app.textinput.actions.TextFieldNode
import selectCity.SelectCityFragment

class WebViewLambda(val arity: Int, val receiver: Any)
    : Function0<Any?> {
    override operator fun invoke(): Any? = when (arity) {
        0 -> (receiver as LottieAnimationState).value
        1 -> {
            (receiver as TextFieldNode).layoutCoordinates.paste()
            true
        }
        2 -> (receiver as LorvaLioWebViewFragment).let {
            val factory = (receiver as LorvaLioWebViewFragment).viewModelFactory
            // The view model belongs to this fragment and is built by the fragment's factory only
            // when first requested.
            ViewModelProvider(receiver, factory).get(LorvaLioWebViewViewModel::class.java)
        }
        else -> (receiver as SelectCityFragment).getViewModel().navigateToPaymentStatus()
    }

}
