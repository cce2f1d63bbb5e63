/*
 * Carries the fingerprint string serialized as JSON through SeonInitRequestJsonAdapter.
 */
package ru.briverio.login.seon.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SeonInitRequest(val fingerprint: String)
