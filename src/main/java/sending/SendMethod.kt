package sending

import com.squareup.moshi.Json

/** How a gift is sent (gift MetaInfo.sendVia): by SMS, e-mail or a link (the gift success screens). */
enum class SendMethod {
    @Json(name = "sms") SMS,
    @Json(name = "email") EMAIL,
    @Json(name = "link") LINK
}
