package app.callbacks

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import binder.Binder
import com.google.android.material.bottomsheet.BottomSheetBehavior
// import europe.EuropeRegistrationActions
import app.review.ReviewFragment
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment

/**
 * Each kind casts target and p1 to its own pair of types, and a mismatch throws
 * ClassCastException. Every kind returns Unit.
 */
class SwitchConsumer1(private val kind: Int, private val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val behavior = target as BottomSheetBehavior<*>
                val state = p1 as Int?
                if (state != null && state != 4) {
                    behavior.setState(state!!)
                }
            }
            1 -> {
                val node = target as J0.b_2
                val scope = p1 as F0.a_2
                node.q.invoke(scope, node.currentValueOf(LocalContext))
            }
            2 -> {
                val fragment = target as ReviewFragment
                val binder = p1 as Binder
                binder.connect(fragment.effectFlow, fragment.viewModel)
            }
            // Another version's sign-up screen (a view FragmentSignUpProfileV1Binding lacks): kept as a comment.
            3 -> {
                // val fragment = target as SignUpProfileFragment
                // fragment.binding.emailConfirmationTextInputLayout.error = null
            }
            // Another version's Europe sign-up alert (its positive action, europe.EuropeRegistrationActions, in no file): kept as a comment.
            else -> {
                // val fragment = target as EuropeRegistrationFragment
                // // The title and message are resolved to strings here, while the two ids after them
                // // are passed as raw resource ids.
                // fragment.showAlertDialogFragment(
                //     fragment.getString(2132017554),
                //     fragment.getString(2132018265),
                //     2132017748,
                //     2132017744,
                //     EuropeRegistrationActions(fragment, 2),
                // )
            }
        }
    }
}
