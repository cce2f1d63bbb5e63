/*
 * Validates a typed date of birth against the profile's dateOfBirth item. A parsed LocalDate goes
 * into value, otherwise a format_error message goes into tag, and the UI state is refreshed
 * afterwards.
 */
package app.login.registration

import java.util.regex.Pattern
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class RegistrationDateValidator(private val fragment: RegistrationFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        val value = it
        val viewModel = fragment.viewModel
        val item = viewModel.profile.dateOfBirth
        val resolver = viewModel.stringResolver
        // The tag is cleared first so an error from an earlier input does not survive a valid one.
        item.tag = null
        when {
            value.isBlank() -> item.tag = resolver.getString(R.string.format_error)
            // The dots in the pattern are unescaped and match any character. For example
            // "01-02-2000" passes this check, then fails the dd.MM.yyyy parse and still gets the
            // error.
            Pattern.compile("^\\d{2}.\\d{2}.\\d{4}$").matcher(value).matches() -> {
                val date = try {
                    LocalDate.parse(value, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                } catch (e: DateTimeParseException) { null }
                when {
                    date != null -> {
                        item.tag = null
                        item.value = date
                    }
                    else -> item.tag = resolver.getString(R.string.format_error)
                }
            }
            else -> item.tag = resolver.getString(R.string.format_error)
        }

        // Runs on every path, so both the error and the success results reach the screen.
        viewModel.refreshUiState()
    }
}
