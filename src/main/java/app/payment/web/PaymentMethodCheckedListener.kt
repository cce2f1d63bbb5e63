/*
 * Reacts to a new payment method choice by hiding the keyboard, then selecting the checked card in
 * a view model coroutine.
 */
package app.payment.web

import android.widget.RadioGroup
import com.effective.payments.presentation.B2pPaymentFragment
import ru.briverio.core.utils.hideKeyboard
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Слушатель изменения способа оплаты
 */
class PaymentMethodCheckedListener(private val fragment: B2pPaymentFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkId: Int) {
        radioGroup.hideKeyboard()
        fragment.viewModel.run {
            viewModelScope.launch {
                // checkId is the radio button's id, meaning a saved card id or Int.MAX_VALUE for a
                // new card. RadioGroup passes -1 when the check is cleared.
                selectCard(checkId)
            }
        }
    }
}
