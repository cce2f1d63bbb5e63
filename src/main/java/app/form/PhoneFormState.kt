/*
 * Holds a phone entry and its repeat, each a TaggedValue defaulting to empty text.
 */
package app.form

import core.result.TaggedValue

class PhoneFormState(
    val phone: TaggedValue<String> = TaggedValue("", null),
    val rePhone: TaggedValue<String> = TaggedValue("", null)
)
