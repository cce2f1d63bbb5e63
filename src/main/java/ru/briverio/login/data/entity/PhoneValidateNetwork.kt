/*
 * Maps a JSON reply in which mobile_phone, its confirmation flag, token and available_documents
 * may all be null, while next_step must hold a ScreensAuthNetwork.
 */
package ru.briverio.login.data.entity

import network.ScreensAuthNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneValidateNetwork(
        @Json(name = "mobile_phone")
        val mobilePhone: String?,
        @Json(name = "mobile_phone_confirmed")
        val mobilePhoneConfirmed: Boolean?,
        @Json(name = "next_step")
        val nextStep: ScreensAuthNetwork,
        @Json(name = "token")
        val token: String?,
        @Json(name = "available_documents")
        val availableDocuments: List<AvailableDocumentResponse>?
)
