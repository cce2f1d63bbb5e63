/*
 * Defines a closed set of screen identifiers for analytics, each holding one fixed screen name
 * string. Each nested subclass keeps one shared instance in its companion object, exposed with
 * @JvmField so Java code reads it as a static field rather than through a getter. The subclass
 * constructors are public and accept any name, so other instances with other names can still be
 * built. RegionList is the exception: it fixes its name in its own constructor and has no shared
 * instance, so each construction yields a separate object.
 */
package analytics

/**
 * Being sealed, subclasses can be matched exhaustively in a when; no subclass overrides equals, so
 * two screens compare equal only when they are the same instance, not when their names match.
 */
sealed class AnalyticsScreen(val screenName: String) : AnalyticsEvent {

    /**
     * Every subclass below repeats this pattern: a constructor that forwards the name and a
     * companion holding the one instance with its fixed string.
     */
    class CashStep1Screen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val CASH_STEP1 = CashStep1Screen(screenName = "Mobile.CashStep1")
        }
    }

    class CashStep2Screen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val CASH_STEP2 = CashStep2Screen(screenName = "Mobile.CashStep2")
        }
    }

    class CashSuccessScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val CASH_SUCCESS = CashSuccessScreen(screenName = "Mobile.CashSuccess")
        }
    }

    /**
     * The strings are reported exactly as written, so renaming a class leaves the reported name
     * unchanged; this one and MainScreen keep a Screen suffix that the other strings lack.
     */
    class DemoMainScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val DEMO_MAIN = DemoMainScreen(screenName = "Mobile.DemoMainScreen")
        }
    }


    class DocAskScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val DOC_ASK = DocAskScreen(screenName = "Mobile.DocAsk")
        }
    }

    class DocErrorScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val DOC_ERROR = DocErrorScreen(screenName = "Mobile.DocError")
        }
    }

    class DocLoadScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val DOC_LOAD = DocLoadScreen(screenName = "Mobile.DocLoad")
        }
    }

    class FaqScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val FAQ = FaqScreen(screenName = "Mobile.Faq")
        }
    }

    class MainScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val MAIN = MainScreen(screenName = "Mobile.MainScreen")
        }
    }

    class PaymentMethodsScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val PAYMENT_METHODS = PaymentMethodsScreen(screenName = "Mobile.PaymentMethods")
        }
    }

    class ProfileScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val PROFILE = ProfileScreen(screenName = "Mobile.Profile")
        }
    }

    class ServicesScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val SERVICES = ServicesScreen(screenName = "Mobile.Services")
        }
    }

    class ShopsScreen(screenName: String) : AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val SHOPS = ShopsScreen(screenName = "Mobile.Shops")
        }
    }

    /**
     * The constructor argument is ignored by VIRTUAL_CARD_ACTIVATION_BUTTON, which always passes
     * its own literal, so changing the reported name means editing that literal.
     */
    class VirtualCardActivationButtonScreen(screenName: String) :
        AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val VIRTUAL_CARD_ACTIVATION_BUTTON =
                VirtualCardActivationButtonScreen(screenName = "Mobile.VirtualCardActivationButton")
        }
    }

    class VirtualCardFrozenScreen(screenName: String) :
        AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val VIRTUAL_CARD_FROZEN =
                VirtualCardFrozenScreen(screenName = "Mobile.VirtualCardFrozen")
        }
    }

    class VirtualCardMainPageScreen(screenName: String) :
        AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val VIRTUAL_CARD_MAIN_PAGE =
                VirtualCardMainPageScreen(screenName = "Mobile.VirtualCardMainPage")
        }
    }

    class VirtualCardStep1Screen(screenName: String) :
        AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val VIRTUAL_CARD_STEP1 = VirtualCardStep1Screen(screenName = "Mobile.VirtualCardStep1")
        }
    }

    class VirtualCardSuccessScreen(screenName: String) :
        AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val VIRTUAL_CARD_SUCCESS =
                VirtualCardSuccessScreen(screenName = "Mobile.VirtualCardSuccess")
        }
    }

    class VirtualCardUnFrozenScreen(screenName: String) :
        AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val VIRTUAL_CARD_UNFROZEN =
                VirtualCardUnFrozenScreen(screenName = "Mobile.VirtualCardUnFrozen")
        }
    }

    /**
     * The UnSuccess and UnFrozen spellings are part of the reported strings, so matching them
     * elsewhere needs the exact casing.
     */
    class VirtualCardUnSuccessScreen(screenName: String) :
        AnalyticsScreen(screenName) {
        companion object {
            @JvmField
            val VIRTUAL_CARD_UNSUCCESS =
                VirtualCardUnSuccessScreen(screenName = "Mobile.VirtualCardUnSuccess")
        }
    }

    /** The region (and language) list. */
    class RegionList : AnalyticsScreen("Mobile.RegionList")
}
