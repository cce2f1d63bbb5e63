/*
 * Runs one of two deferred tasks chosen by kind. Kind 0 moves SignInNoAccessToPhoneFragment to the
 * screen named in its nextStep argument. Any other kind checks a state read through the given
 * object, then either sends a skip message or sets REOPENING and continues.
 */
package Ui

import app.registration.NavigationTarget
import ru.briverio.login.presentation.recovery.SignInNoAccessToPhoneFragment

class SignInNoAccessRunnable(
    private val kind: Int,
    private val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // opens the screen named by the nextStep argument of SignInNoAccessToPhoneFragment
                val fragment = target as SignInNoAccessToPhoneFragment
                val nextStep = fragment.args.nextStep
                // A null or blank nextStep does nothing. A name that is not a NavigationTarget
                // constant makes valueOf throw, runCatching turns that into null, and so it is
                // ignored as well.
                if (!nextStep.isNullOrBlank()) {
                    val step = runCatching { NavigationTarget.valueOf(nextStep) }.getOrNull()
                    if (step != null) {
                        (fragment.viewModel as AuthRecoverViewModel).navigateByAuthScreen(step, null)
                    }
                }
            }
            else -> {
                // camera reopen after an error timeout
                val runnable = target as w.I_2.e_2.a_2
                // Only while the state is still OPENING does the reopen path run, setting
                // REOPENING before calling i.b(). Any other state only sends a message containing
                // the current state.
                if (runnable.`this$1`.`this$0`.e !== w.I_2.f_2.OPENING) {
                    runnable.`this$1`.`this$0`.v("Camera skip reopen at state: " + runnable.`this$1`.`this$0`.e, null)
                } else {
                    runnable.`this$1`.`this$0`.v("Camera onError timeout, reopen it.", null)
                    runnable.`this$1`.`this$0`.G(w.I_2.f_2.REOPENING)
                    runnable.`this$1`.`this$0`.i.b()
                }
            }
        }
    }
}
