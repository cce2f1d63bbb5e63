/*
 * Loads the stored application rows, converts each into an AppInfoUi for display, and opens the
 * activity held by the link settings' right-button intent with that array attached as the
 * "applications" extra. When the settings or the intent are null, nothing is navigated, although
 * the database read still happens.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.zenviren.pyrusservicedesk._ref.utils.RequestUtils
import app.auth.token.LinkSettings
import model.ApplicationInfo
import models.AppInfoUi

internal suspend fun TicketsActor.openApplications() {
    val applications = repository.database.applicationDao.getAll().map { entity ->
        ApplicationInfo(
            entity.appId,
            entity.orgName,
            entity.orgLogoUrl,
            entity.orgDescription
        )
    }
    val array = applications.map { application ->
        val appId = application.appId
        // A missing organisation name becomes an empty string, while a missing logo URL stays null
        // and no logo URL is built for it.
        val orgName = application.orgName ?: ""
        val orgLogoUrlCalculation: String? = application.orgLogoUrl?.let {
            RequestUtils.getOrganisationLogoUrl(
                it,
                "helpdesk.example"
            )
        }
        val orgDescription = application.orgDescription
        AppInfoUi(appId, orgName, orgLogoUrlCalculation, orgDescription)
    }.toTypedArray()
    val applicationSettings = LinkSettings.instance.applicationSettings
    val intent =
        applicationSettings?.rightButtonAction
    if (intent != null)
        router.navigateTo(ActivityScreen { intent.putExtra("applications", array) })
}
