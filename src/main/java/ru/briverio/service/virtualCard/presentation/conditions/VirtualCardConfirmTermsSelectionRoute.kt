package ru.briverio.service.virtualCard.presentation.conditions

import android.net.Uri
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.virtualcard.model.VirtualCardTermsUi

object VirtualCardConfirmTermsSelectionRoute {
    private const val ROUTE = "revo://virtualCardConfirmTermsSelection"

    fun buildRoute(terms: List<VirtualCardTermsUi>): String =
        Uri.parse(ROUTE).buildUpon()
            .appendQueryParameter("terms", terms.joinToString(",") { "${it.title}:${it.months}:${it.selected}" })
            .build().toString()
}

internal fun Navigator.navigateToRoute(route: String) =
    navigate(NavigationCommand.DeepLinkWithOutBottomNavigation(DeepLinkTarget.UriDeepLink(Uri.parse(route))))
