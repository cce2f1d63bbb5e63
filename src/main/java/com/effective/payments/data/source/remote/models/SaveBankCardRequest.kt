/*
 * Holds a provider string and two flags. The secondary constructor puts recurrent first and
 * supplies defaults for provider and native.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SaveBankCardRequest(
    val provider: String,
    val recurrent: Boolean,
    val native: Boolean,
) {
    constructor(recurrent: Boolean, provider: String = "best2pay", native: Boolean = true): this(
        provider, recurrent, native
    )
}
