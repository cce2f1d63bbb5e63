/*
 * Turns an opened link into a navigation Route published through a StateFlow, or hands the link to
 * an external app when no pattern matches. handleUrl picks a branch by ordered substring checks,
 * shop links go through handleShopPath to extract a trader id, and every chosen route ends in
 * setRoute, which writes both the flow and pendingRoute. Construction first resets the
 * "is_pin_introduced" preference. Collectors observe route; pendingRoute and isRouteSet are public
 * mutable fields left for callers to read and reset.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import core.storage.LocaleManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.briverio.core.utils.StringProvider
import timber.log.Timber

class DeeplinkHandler(
    private val stringResolver: StringProvider,
    private val context: Context,
    val sharedPreferences: SharedPreferences
) {

    /**
     * Each route carries whether it needs authentication; only EmailVerification sets it to true.
     */
    sealed class Route(open val authRequired: Boolean) {
        object Dashboard : Route(false)
        object Dashboard2 : Route(false)
        object ShopsList : Route(false)
        class ShopDetails(val traderId: String) : Route(false)
        class EmailVerification(val token: String) : Route(true)
        object PaymentMethods : Route(false)
        object Settings2 : Route(false)
        object SupportChat : Route(false)
        object PaymentSchedule : Route(false)
        class SettingsScreen(val target: SettingsTarget) : Route(false)
        object Favorites : Route(false)
        object Notifications : Route(false)
        class ServiceDetails(val service: String) : Route(false)
    }
    sealed interface SettingsTarget {
        object ProfileTarget : SettingsTarget
        object KycTarget : SettingsTarget
    }
    /**
     * Null means no route is set; route is the read-only view that collectors observe.
     */
    private val routeState = MutableStateFlow<Route?>(null)
    val route = routeState.asStateFlow()
    /**
     * pendingRoute mirrors every setRoute call, while isRouteSet is never written in this class.
     */
    var pendingRoute: Route? = null
    var isRouteSet: Boolean = false


    init {
        // Сбрасываем состояние ввода пин-кода
        sharedPreferences.edit(commit = true) {
            putBoolean("is_pin_introduced", false)
        }

    }


    private fun handleShopPath(pathSegments: List<String>) {
        Timber.d("createShopDeeplink")
        pathSegments.forEach { item ->
            Timber.d(item)
        }

        // The copy is needed because the input list is read-only and its last element gets
        // replaced.
        val newPathSegments: MutableList<String> = ArrayList(pathSegments)
        // Strips a query string from the last segment unless it ends with '?', so "123?a=1"
        // becomes "123" while "list?" is kept for the check below.
        if (!newPathSegments.last().endsWith('?')) {
            newPathSegments[newPathSegments.lastIndex] = newPathSegments.last().substringBefore('?')
        }
        // A trailing slash leaves an empty last segment, which is dropped so the real last segment
        // is used.
        if (newPathSegments.last().isEmpty()) {
            newPathSegments.removeLast()
        }

        // handle fetching trader id by last segment of url
        var traderIdSegmentOfUrl: String = newPathSegments.last()
        // Only for Russian: a segment ending in '?' maps to the shop list, a numeric one is
        // normalised through toInt ("007" gives "7"), and otherwise the text after the last hyphen
        // is taken ("name-42" gives "42"). Digits too long for Int, or text without a hyphen, are
        // kept whole.
        if (stringResolver.getCurrentLanguage() is LocaleManager.Language.RussianLanguage) {
            // Чтобы ссылка открылась внутри приложения, последний сегмент должен быть полностью цифровым.
            // Иначе берётся часть после последнего дефиса.

            if (traderIdSegmentOfUrl.last() == '?') {
                traderIdSegmentOfUrl = "shops"
            } else {
                traderIdSegmentOfUrl = try {
                    traderIdSegmentOfUrl.toInt().toString()
                } catch (e: Exception) {
                    // take trader id from last -digits of url
                    traderIdSegmentOfUrl.substringAfterLast("-", traderIdSegmentOfUrl)
                }
            }
        }

        // A last segment of "shops" or "gdzie-kupowac" means the list itself; any other value
        // becomes the trader id, and for other languages it is the trimmed segment unchanged.
        setRoute(
            if (traderIdSegmentOfUrl == "shops" || traderIdSegmentOfUrl == "gdzie-kupowac") {
                Route.ShopsList
            } else {
                Route.ShopDetails(traderId = traderIdSegmentOfUrl)
            }
        )
    }


    /**
     * Обрабатывает URL и преобразует его в соответствующий маршрут.
     *
     * Каждая ветка when проверяет, что URL содержит определённый путь. Ветки идут по порядку —
     * более специфичные пути ("/cc/dashboard/settings/profile") стоят выше общих ("/cc/dashboard").
     * Если ни одна ветка не сработала, URL открывается во внешнем приложении.
     *
     * @param url полный URL открытой ссылки
     */
    fun handleUrl(url: String) {
        // Splitting on every '/' gives "https:", "", host, then path parts for a full URL.
        val pathSegments = url.split("/")
        val isRu = stringResolver.getCurrentLanguage() == LocaleManager.Language.RussianLanguage

        // Branch order matters because these are substring tests: a profile URL also contains
        // "/cc/dashboard/settings" and "/cc/dashboard". The shop checks sit above the settings
        // ones, so any dashboard URL containing "/shops" goes to shop handling.
        when {
            // services - сразу открыть услугу cash-loan
            url.contains("/cc/dashboard/services/cash-loan") -> {
                setRoute(Route.ServiceDetails("cash-loan"))
            }

            // services - услуга берётся из сегмента пути
            url.contains("/cc/dashboard/services") -> {
                // Takes the segment after "services"; if "services" is last, the fallback gives
                // ServiceDetails("services"). When no segment equals "services" exactly, indexOf
                // gives -1 and index 0 is used.
                val service = pathSegments.getOrElse(pathSegments.indexOf("services") + 1) { pathSegments.last() }
                setRoute(Route.ServiceDetails(service))
            }

            url.contains("/shops") -> {
                handleShopPath(pathSegments)
            }

            url.contains("/gdzie-kupowac") -> {
                handleShopPath(pathSegments)
            }

            // open settings subscreen profile
            url.contains("/cc/dashboard/settings/profile") -> {
                setRoute(Route.SettingsScreen(target = SettingsTarget.ProfileTarget))
            }

            // open settings subscreen kyc
            url.contains("/cc/dashboard/settings/kyc") ->
                setRoute(Route.SettingsScreen(target = SettingsTarget.KycTarget))

            // открыть экран уведомлений
            url.contains("/cc/dashboard/settings/notifications") -> {
                setRoute(Route.Notifications)
            }

            // open settings subscreen favorites
            url.contains("/cc/dashboard/settings/favorites") ->
                setRoute(Route.Favorites)

            // Способы выплат
            url.contains("/cc/dashboard/settings/payment-methods") -> {
                // не для RU открывается дашборд
                if (isRu) setRoute(Route.PaymentMethods) else setRoute(Route.Dashboard2)
            }

            url.contains("/cc/dashboard/payment-schedule") -> {
                setRoute(Route.PaymentSchedule)
            }

            url.contains("/cc/dashboard/settings/support-chat") -> {
                setRoute(Route.SupportChat)
            }
            url.contains("/cc/dashboard/settings") -> {
                setRoute(Route.Settings2)
            }

            url.contains("/cc/dashboard") -> {
                setRoute(Route.Dashboard2)
            }

            // All three email branches build the same route; a missing token becomes the text
            // "null" through toString.
            url.contains("shop-ru.example/cc/sign-up/verify-email-link") -> {
                setRoute(Route.EmailVerification(Uri.parse(url).getQueryParameter("token").toString()))
            }

            url.contains("shop-ro.example/cc/sign-up/verify-email-link") -> {
                setRoute(Route.EmailVerification(Uri.parse(url).getQueryParameter("token").toString()))
            }

            url.contains("/cc/sign-up/verify-email-link") -> {
                setRoute(Route.EmailVerification(Uri.parse(url).getQueryParameter("token").toString()))
            }

            else -> {
                Timber.d("open external link: %s", url)
                // Unmatched links leave the current route untouched.
                openUrl(url, context)
            }
        }
    }


    fun setRoute(newRoute: Route?) {
        // The current value is ignored, so the new route replaces it and null clears it.
        routeState.update { currentRoute ->
            newRoute
        }
        pendingRoute = newRoute
    }

    /**
     * Открывает заданный URL во внешнем приложении
     */
    private fun openUrl(url: String, context: Context) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK lets startActivity work when the context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Проверяем, есть ли приложение, способное обработать intent
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                val msg = "No Activity found to handle external link: $url"
                Timber.w(msg)
            }

        } catch (e: Exception) {
            Timber.e(e, "Error opening external link: $url")
        }
    }

}
