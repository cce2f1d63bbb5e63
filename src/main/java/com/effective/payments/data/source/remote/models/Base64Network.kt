/*
 * Wraps one string, which is read from and written to the JSON key content.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Base64Network(
    val content: String
)
