/*
 * Runs one of four fragment setup actions, chosen by an integer kind, on an untyped target and
 * returns its result. Kinds 0 and 2 act on a fragment and return Unit, kind 1 returns a
 * StartViewModel, and any other kind returns a Float. The target must match the cast that kind
 * makes.
 */
package stretch.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.utils.applyInsetsPadding
import ru.briverio.login.presentation.regionPicker.codeFlow.CodeRegionPickerFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.service.stretch.presentation.StretchFragment
import y0.p0_2
import app.provider.limit.StartViewModel

class FragmentInitializer(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as StretchFragment
                fragment.showLoading()
                return Unit
            }
            1 -> {
                val fragment = target as CodeRegionPickerFragment
                // The provider is scoped to the fragment, so repeated calls for the same fragment
                // return the same StartViewModel instance.
                return ViewModelProvider(fragment, fragment.viewModelFactory)
                    .get(StartViewModel::class.java)
            }
            2 -> {
                val fragment = target as RegistrationEmailConfirmationFragment
                fragment.binding.apply {
                    applyInsetsPadding(signUpToolbarLayout, 1)
                    applyInsetsPadding(root, 2)
                }
                return Unit
            }
            else -> {
                val state = target as p0_2
                return (state.p.d() - state.p.a()).toFloat()
            }
        }
    }
}
