package app.login.registration

import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class DateInputSetter(
    val fragment: RegistrationFragment
) : Function1<Long, Unit> {
    override fun invoke(selection: Long) {
        // Overwrites dateOfBirth on every selection, after the xg conversion.
        fragment.viewModel.profile.dateOfBirth.value =
            xg.s_2.z0(xg.d_2.n0(selection), xg.p_2.l()).b.b
    }
}
