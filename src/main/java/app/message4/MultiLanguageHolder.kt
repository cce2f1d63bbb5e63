/*
 * Maps a network ProfileNetwork into the ProfileDomain the app uses, turning each nullable field
 * into an empty string when it is null. The locale manager held by the class supplies the language
 * that decides the phone format.
 */
package app.message4

import core.storage.LocaleManager as MultiLanguage
import ru.briverio.core.entity.ProfileDomain
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.profile.main.data.entity.ProfileNetwork

/**
 * The language is read on every map call, so a language change applies to the next mapping. For
 * the full name, nulls are skipped: last "A", first null and middle "C" give "A C".
 */
class MultiLanguageHolder(val multiLanguage: MultiLanguage) {

    /** The server's profile as the app shows it: the full name, the phone in the language's format. */
    fun map(network: ProfileNetwork): ProfileDomain = ProfileDomain(
        firstName = network.firstName.orEmpty(),
        fullName = listOfNotNull(network.lastName, network.firstName, network.middleName).joinToString(" "),
        maskedPassport = network.passport.orEmpty(),
        maskedPhoneNumber = network.phone.orEmpty().formatPhoneNumber(multiLanguage.getLanguage()),
        maskedEmail = network.email.orEmpty(),
        pesel = network.peselNumber.orEmpty(),
        cnp = network.cnp.orEmpty(),
        egn = network.egn.orEmpty(),
    )
}
