/*
 * Performs one of three conversions chosen by integer code: 0 binds the sign-in no-access layout
 * to a fragment's current view, 1 emits a refresh effect with true into an EffectScope and returns
 * Unit, and any other code reads isDetailsAvailable from a DashboardNetwork's meta, giving null
 * when meta is null.
 */
package Ui

import androidx.fragment.app.Fragment
import effects.EffectScope
import ru.briverio.login.databinding.FragmentSignInNoAccessToPhoneBinding
import ru.briverio.profile.main.data.entity.DashboardNetwork

class ViewBindingFactory(val constantArgument2: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (constantArgument2) {
            0 -> {
                val fragment = value as Fragment
                // requireView() throws IllegalStateException if the fragment has no view yet.
                return FragmentSignInNoAccessToPhoneBinding.bind(fragment.requireView())
            }

            1 -> {
                val effectScope = value as EffectScope
                effectScope.emit(
                    com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsEffect.Inner.Refresh(true)
                )
                return Unit
            }

            else -> return (value as DashboardNetwork).meta?.isDetailsAvailable
        }
    }
}
