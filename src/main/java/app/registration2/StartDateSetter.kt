/*
 * Casts the callback value to Long, passes it through d_2.n0 and s_2.z0 with p_2.l(), and saves
 * the nested .b.b result as profile.startDate.
 */
package app.registration2

import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import xg.d_2
import xg.p_2
import xg.s_2

class StartDateSetter(
  val viewModel: SignUpProfileFragment,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    viewModel.viewModel.profile.startDate.value =
      s_2.z0(
        d_2.n0(p1 as Long),
        p_2.l(),
      )
        .b
        .b
  }
}
