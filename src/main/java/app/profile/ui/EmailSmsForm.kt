/*
 * Holds an email and an SMS code, each starting empty.
 */
package app.profile.ui

import core.result.TaggedValue

class EmailSmsForm(
    val email: TaggedValue<String> = TaggedValue("", null),
    val smsCode: TaggedValue<String> = TaggedValue("", null),
)
