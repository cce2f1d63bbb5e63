/*
 * Holds an application's identity, organization display details, rating settings and welcome
 * message; only appId is non-null.
 */
package com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data

import ticket.model.RatingSettings

data class ApplicationEntity(
    val appId: String,
    val orgName: String?,
    val orgLogoUrl: String?,
    val orgDescription: String?,
    val ratingSettings: RatingSettings?,
    val welcomeMessage: String?,
)
