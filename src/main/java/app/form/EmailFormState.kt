/*
 * Holds an e-mail entry and its repeat, each a TaggedValue defaulting to empty text.
 */
package app.form

import core.result.TaggedValue

class EmailFormState(
    val email: TaggedValue<String> = TaggedValue("", null),
    val reEmail: TaggedValue<String> = TaggedValue("", null)
)
