/*
 * Wraps a channel key with value-based equality and can pull it out of a URL query string.
 */
package app.zendesk

import java.util.Objects

class ZendeskCredentials(val channelKey: String) {
    companion object {
        /**
         * Splits on "&" and keeps only pieces that contain "="; for "flag&a=1&channelKey=ab=c" it
         * skips "flag", and limit 2 keeps the key as "ab=c".
         */
        fun fromQueryString(query: String): ZendeskCredentials? {
            val queryParameters = mutableMapOf<String, String?>()
            val queryStringParameters = query.split("&")
            for (queryStringParameter in queryStringParameters) {
                if (queryStringParameter.contains("=")) {
                    val (key, value) = queryStringParameter.split("=", limit = 2)
                    // A repeated parameter name keeps its last value.
                    queryParameters[key] = value
                }
            }
            val key = queryParameters["channelKey"]
            // Without a channelKey parameter the result is null.
            return if (key == null) {
                null
            } else {
                ZendeskCredentials(key)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ZendeskCredentials && channelKey == other.channelKey
    }

    override fun hashCode(): Int {
        return Objects.hash(channelKey)
    }

    override fun toString(): String {
        return "ZendeskCredentials(channelKey='$channelKey')"
    }
}
