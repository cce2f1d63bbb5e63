/*
 * Groups four callbacks by kind. They open a link in a custom tab from the pin-creation screen,
 * validate and submit the email-recovery form, wrap a list as ServiceCategories, and add a tickets
 * effect built from an event. Only the list branch returns something other than Unit.
 */
package app.callbacks2

import android.net.Uri
import app.form.ValidatedValue
import Ui.BaseEmailRecoveryViewModel
import app.registration.NavigationTarget
import dashboard.ServiceRepositoryImpl
import services.ServiceCategories
import app.tasks2.TicketsEffectScope
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.j_2
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2
import ru.briverio.core.utils.openCustomTab
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment

class TicketsEffectLambda(val kind: Int, val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as CreatePinCodeFragment).requireActivity().openCustomTab(Uri.parse(p1 as String))
            Unit
        }
        1 -> {
            val viewModel = target as BaseEmailRecoveryViewModel
            val outcome = p1 as NavigationTarget
            val valid = viewModel.validateForm()
            viewModel.isFormValid = valid
            val formState = viewModel.formState
            // The state with the validation result is published before submit runs. submit then
            // gets the outcome together with the current email value.
            viewModel.stateLiveData.value = BaseEmailRecoveryViewModel.ViewState.ContentState(ValidatedValue(formState, valid))
            viewModel.submit(outcome, formState.email.value)
            Unit
        }
        2 -> {
            target as ServiceRepositoryImpl
            val list = p1 as List<*>
            val mutableList = ArrayList<Any?>()
            // Copying into a new ArrayList keeps later changes to the incoming list out of
            // ServiceCategories. The repository is only cast.
            mutableList.addAll(list)
            ServiceCategories(mutableList)
        }
        else -> {
            val event = target as k_2.a_2
            val effect = p1 as TicketsEffectScope
            // The second cast requires the k_2.a_2 event to be the a_3 subtype; any other subtype
            // throws ClassCastException.
            val result = event as k_2.a_2.a_3
            effect.add(j_2.b_2.a_2(result.a, result.b))
            Unit
        }
    }
}
