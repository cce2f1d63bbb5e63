/*
 * Routes one argument to one of three actions picked by kind: run a callback for an ErrorReason,
 * set SmsCodeViewModel.state to an ErrorState built from an Outcome, or build a
 * WrappedDrawerLayout from a TransitionState.
 */
package stretch.ui

import animation.TransitionState
import animation.WrappedDrawerLayout
import app.store.Outcome
import layout.LayoutScope
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.SmsCodeViewModel

internal class ActionCallback(
    private val kind: Int,
    private val self: Any,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when(kind){
        0->{
            val f = self as () -> Unit
            // Only checks the type: a non-ErrorReason argument throws ClassCastException before f
            // runs.
            arg as ErrorReason
            f.invoke()
        }
        1->{
            val pair = arg as Pair<*, *>
            val vm = self as SmsCodeViewModel
            vm.state.setValue(SmsCodeViewModel.SmsCodeState.ErrorState((pair.first as Outcome<*>).unwrap()))
        }
        else-> {
            val config = self as TransitionState
            arg as LayoutScope
            WrappedDrawerLayout(config)
        }
    }
}
