/*
 * Carries the single required fingerprint string, read from and written as JSON.
 */
package ru.briverio.countryselect.seon.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SeonInitRequest(val fingerprint: String)
