/*
 * A snapshot of locale, profile and guid for wrong-country reports. The profile and guid are
 * nullable.
 */
package locale

import core.storage.LocaleManager
import java.util.Locale
import ru.briverio.core.entity.ProfileDomain

data class WrongCountry(
	val currentLocale: Locale,
	val savedLocale: LocaleManager,
	val savedProfile: ProfileDomain?,
	val guid: String?,
)
