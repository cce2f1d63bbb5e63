package mapping

import app.profile.ui.ProfileUi
import app.sensors.DeviceDataCollector
import ru.briverio.core.utils.formatDateNumeric
import ru.briverio.login.data.source.remote.entity.ClientInfoRequest

/** The sign-up v2 form as the body of POST /v2/auth/sign_up, with the device's meta info. */
class ProfileMapper(private val deviceDataCollector: DeviceDataCollector) {

    /** The passport's series and number go as their ten digits; the e-mail is its own confirmation. */
    suspend fun toProfile(profile: ProfileUi): ClientInfoRequest = ClientInfoRequest(
        birthDate = profile.dateOfBirth.value?.let { formatDateNumeric(it) },
        firstName = profile.name.value.trim(),
        lastName = profile.secondName.value.trim(),
        middleName = profile.patronymic.value.trim().ifEmpty { null },
        passportIssueAuthority = profile.issuedBy.value.trim().ifEmpty { null },
        passportIssueDate = profile.dateOfIssue.value?.let { formatDateNumeric(it) },
        passportSeriesNumber = profile.seriesAndPassportNumber.value.filter { it.isDigit() },
        email = profile.email.value.trim(),
        emailConfirmation = profile.email.value.trim(),
        pesel = "",
        documentConsent = profile.checkedDocuments.entries.associate { it.key.kind to it.value },
        cnp = "",
        egn = "",
        mobileMetaInfo = deviceDataCollector.collect(),
    )
}
