/*
 * Reacts to the registration view model's dialog events by showing a date-of-issue picker on the
 * fragment's parent fragment manager under a fixed tag.
 */
package app.login.registration

import com.google.android.material.datepicker.MaterialDatePicker
import ru.briverio.core.utils.createDatePicker
import ru.briverio.core.utils.findFragmentByTag
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

class DateOfIssuePickerAction(val fragment: RegistrationFragment) : Function1<RegistrationViewModel.DialogEvent, Unit> {
    override fun invoke(event: RegistrationViewModel.DialogEvent) {
        // Only DialogDismissed opens the picker. A picker already shown under the tag is left
        // as it is.
        if (event == RegistrationViewModel.DialogEvent.DialogDismissed) {
            if (fragment.findFragmentByTag("DATE_OF_ISSUES_PICKER") != null) return
            // The picker is built with the date-of-issue subtitle, and the cast to
            // MaterialDatePicker is what lets show take a manager and that tag.
            val dialogPicker = createDatePicker(R.string.subtitle_choose_date_of_issue).build()
            (dialogPicker as MaterialDatePicker<*>).show(fragment.parentFragmentManager, "DATE_OF_ISSUES_PICKER")
        }
    }
}
