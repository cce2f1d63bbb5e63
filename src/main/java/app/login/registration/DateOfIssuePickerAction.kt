package app.login.registration

import com.google.android.material.datepicker.MaterialDatePicker
import ru.briverio.core.utils.createDatePicker
import ru.briverio.core.utils.findFragmentByTag
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

class DateOfIssuePickerAction(val fragment: RegistrationFragment) : Function1<RegistrationViewModel.DialogEvent, Unit> {
    override fun invoke(event: RegistrationViewModel.DialogEvent) {
        // Only DialogDismissed opens the picker. An existing fragment under the tag is reused
        // instead of a new one. Any other fragment type under that tag makes the cast throw.
        if (event == RegistrationViewModel.DialogEvent.DialogDismissed) {
            val dialogPicker = fragment.findFragmentByTag("DATE_OF_ISSUES_PICKER")
                ?: createDatePicker(R.string.subtitle_choose_date_of_issue).build()
            (dialogPicker as MaterialDatePicker<*>).show(fragment.parentFragmentManager, "DATE_OF_ISSUES_PICKER")
        }
    }
}
