/*
 * Converts a date picker selection given in epoch milliseconds into a LocalDate and stores it as
 * the profile's date of birth.
 */
package app.login.registration

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class DateInputSetter(
    val fragment: RegistrationFragment
) : Function1<Long, Unit> {
    override fun invoke(selection: Long) {
        // Reading the instant in UTC fixes the day, so 0 ms always gives 1970-01-01 whatever the
        // device zone.
        fragment.viewModel.profile.dateOfBirth.value =
            ZonedDateTime.ofInstant(Instant.ofEpochMilli(selection), ZoneOffset.UTC).toLocalDateTime().toLocalDate()
    }
}
