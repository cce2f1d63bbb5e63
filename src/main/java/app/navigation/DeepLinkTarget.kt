/*
 * Defines every in-app deep link address as a sealed hierarchy, each subtype carrying its parsed
 * Uri under the "revo" scheme. Fixed destinations are singletons whose address never changes. A
 * few classes build their Uri per instance instead, either from an argument or from a Uri the
 * caller passes in. Path segments such as "/true" and "/false" and the query parameter are fixed
 * parts of the literal addresses.
 */
package app.navigation

import android.net.Uri

/**
 * The uri is set once by each subtype's constructor and never changes afterwards.
 */
sealed class DeepLinkTarget(val uri: Uri) {

    /**
     * Unlike its siblings, this is a class, so each instance parses its own Uri, and two instances
     * are not equal to each other.
     */
    class Dashboard : DeepLinkTarget(Uri.parse("revo://dashboard/false"))
    object ServicesScoring : DeepLinkTarget(Uri.parse("revo://servicesScoring"))
    object Services : DeepLinkTarget(Uri.parse("revo://services"))
    object Home : DeepLinkTarget(Uri.parse("revo://home"))
    object Shops : DeepLinkTarget(Uri.parse("revo://shops"))
    object History : DeepLinkTarget(Uri.parse("revo://history"))
    object Profile : DeepLinkTarget(Uri.parse("revo://profile"))

    object MyCards : DeepLinkTarget(Uri.parse("revo://myCards"))
    object FavoriteShops : DeepLinkTarget(Uri.parse("revo://favoriteShops"))
    object CreditRating : DeepLinkTarget(Uri.parse("revo://creditRating"))
    object HelloQuestionnaire : DeepLinkTarget(Uri.parse("revo://helloQuestionnaire"))

    object LimitIncrease : DeepLinkTarget(Uri.parse("revo://limitIncrease/true"))
    object PassportSheet : DeepLinkTarget(Uri.parse("revo://passportSheet"))
    /**
     * The traderId goes into the path unencoded, so a "/" or "?" inside it changes how the address
     * splits into segments.
     */
    class PelsaRel(traderId: String) : DeepLinkTarget(Uri.parse("revo://pelsaRel/$traderId/true"))
    object NotificationsSettings : DeepLinkTarget(Uri.parse("revo://notificationsSettings"))
    object Gift: DeepLinkTarget(Uri.parse("revo://gift"))

    object OldTransferMoney : DeepLinkTarget(Uri.parse("revo://oldTransferMoney/true"))
    object TransferMoney : DeepLinkTarget(Uri.parse("revo://transferMoney/true"))

    object PayPhone : DeepLinkTarget(Uri.parse("revo://payPhone"))
    object ExtendedPayPhone : DeepLinkTarget(Uri.parse("revo://extendedPayPhone"))
    object ReferralCode : DeepLinkTarget(Uri.parse("revo://referralCode"))

    /**
     * The query parameter is always sent with the literal value false.
     */
    object ProfileSettings : DeepLinkTarget(Uri.parse("revo://profileSettings?isToPassport=false"))

    object ProtectionSettings : DeepLinkTarget(Uri.parse("revo://protectionSettings"))

    object PaymentsSchedule: DeepLinkTarget(Uri.parse("revo://paymentsSchedule"))

    object DorviRaRoute: DeepLinkTarget(Uri.parse("revo://dorviRaRou"))
    object DorviRa: DeepLinkTarget(Uri.parse("revo://dorviRa"))

    object GiftCard: DeepLinkTarget(Uri.parse("revo://giftCard"))

    object VirtualCard: DeepLinkTarget(Uri.parse("revo://virtualCard"))

    object CreateVirtualCard: DeepLinkTarget(Uri.parse("revo://createVirtualCard"))

    object SupportChat: DeepLinkTarget(Uri.parse("revo://supportChat"))

    object RateApp: DeepLinkTarget(Uri.parse("revo://rateApp"))

    class EmptyDeepLink protected constructor() : DeepLinkTarget(Uri.EMPTY)

    /**
     * This and the next three classes keep the caller's Uri unchanged, so only their type tells
     * them apart.
     */
    class UnknownDeepLink(uri: Uri) : DeepLinkTarget(uri)

    class GenericUriDeepLink(uri: Uri) : DeepLinkTarget(uri)
    class UriDeepLink(uri: Uri) : DeepLinkTarget(uri)
    class UriTarget(uri: Uri) : DeepLinkTarget(uri)

}
