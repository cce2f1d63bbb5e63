/*
 * Converts between the registration passport form, the profile UI model and the client-info
 * request sent to the server, field by field.
 */
package mapping

import app.registration.PassportForm
import app.profile.ui.ProfileUi
import ru.briverio.core.utils.formatDateNumeric
import ru.briverio.login.data.source.remote.entity.ClientInfoRequest
import ru.briverio.userdata.domain.MobileMetaInfo

/**
 * Each form field is unwrapped from its value holder. The passport number and European document
 * are trimmed, and a missing birth date becomes an empty string.
 */
fun toProfile(profile: PassportForm): ProfileUi = ProfileUi(
    name = profile.name.value,
    secondName = profile.secondName.value,
    patronymic = profile.patronymic.value,
    email = profile.email.value,
    seriesAndPassportNumber = profile.seriesAndPassportNumber.value.trim(),
    dateOfBirth = profile.dateOfBirth.value?.formatDateNumeric() ?: "",
    checkedDocuments = profile.checkedDocuments,
    europeDocument = profile.europeDocument.value.trim(),
)

/**
 * City and region are always sent as null. Consents are re-keyed from each checked document to its
 * kind, keeping the checked value.
 */
fun toClientInfoRequest(profile: ProfileUi, mobileMetaInfo: MobileMetaInfo): ClientInfoRequest =
    ClientInfoRequest(
        birthDate = profile.dateOfBirth,
        name = profile.name,
        secondName = profile.secondName,
        patronymic = profile.patronymic,
        city = null,
        region = null,
        seriesAndPassportNumber = profile.seriesAndPassportNumber,
        email = profile.email,
        documentExpirationDate = profile.email,
        europeDocument = profile.europeDocument,
        consents = profile.checkedDocuments.entries.associate { it.key.kind to it.value },
        lastName = profile.europeDocument,
        fiscalNumber= profile.europeDocument,
        mobileMetaInfo = mobileMetaInfo
    )
