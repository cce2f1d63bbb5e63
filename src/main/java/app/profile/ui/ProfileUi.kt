/*
 * Holds the profile form's state: each field is a TaggedValue whose second slot starts null, and
 * the dates start as null until set.
 */
package app.profile.ui

import core.result.TaggedValue
import org.threeten.bp.LocalDate as DateValue
import app.registration.RegistrationDocument

data class ProfileUi(
    val phoneNumber: TaggedValue<String> = TaggedValue("", null),
    val secondName: TaggedValue<String> = TaggedValue("", null),
    val name: TaggedValue<String> = TaggedValue("", null),
    val patronymic: TaggedValue<String> = TaggedValue("", null),
    val dateOfBirth: TaggedValue<DateValue?> = TaggedValue(null, null),
    val seriesAndPassportNumber: TaggedValue<String> = TaggedValue("", null),
    val issuedBy: TaggedValue<String> = TaggedValue("", null),
    val dateOfIssue: TaggedValue<DateValue?> = TaggedValue(null, null),
    val email: TaggedValue<String> = TaggedValue("", null),
    var checkedDocuments: Map<RegistrationDocument, Boolean> = mutableMapOf(),
    val isDemoMode: Boolean = true,
    val europeDocument: TaggedValue<String> = TaggedValue("", null),
    /** Set once the client has pressed the form's Next: the form then shows and focuses its errors. */
    val submitEnabled: Boolean = false,
)
