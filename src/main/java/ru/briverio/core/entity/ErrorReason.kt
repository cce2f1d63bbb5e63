/*
 * Models failure reasons as a sealed hierarchy where each case supplies a display title through
 * Titled plus an optional statusCode, and message() returns that title. Titles come from resource
 * text looked up through a StringProvider at construction, from a parsed server error map, or from
 * a fixed label.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonClass
import core.result.Titled
import ru.briverio.core.R
import ru.briverio.core.utils.StringProvider

sealed class ErrorReason(): Titled {

    abstract val statusCode: Int?

    /** The text to show for this error (its title). */
    fun message(): String = title

    data class UnexpectedError(
        val exception: Exception,
        val stringResolver: StringProvider
    ): ErrorReason() {
        private val message = stringResolver.getString(R.string.default_internal_server_error)
        override val title: String = message
        override val statusCode: Int? = null
    }

    class NoneReason: ErrorReason() {
        companion object {
            const val label = "None"
            /**
             * Shared instance; NoneReason keeps identity equality, so separate instances are
             * unequal.
             */
            val NONE = NoneReason()
        }
        override val title: String = label
        override val statusCode: Int? = null
    }

    class Message(
        val message: String
    ): ErrorReason() {
        override val title: String = message
        override val statusCode: Int? = null

        override fun equals(other: Any?): Boolean =
            this === other || (other is Message && message == other.message)

        // statusCode is always null and contributes 0
        override fun hashCode(): Int = message.hashCode() * 31

        override fun toString(): String = "Message(message=$message, statusCode=null)"
    }

    data class NetworkError(
        val throwable: Throwable,
        override val statusCode: Int?,
        val stringResolver: StringProvider,
    ): ErrorReason() {
        /**
         * Same resource text for every network failure; statusCode only passes through.
         */
        val text = stringResolver.getString(R.string.default_network_error)
        override val title: String = text
    }

    @JsonClass(generateAdapter = true)
    data class ServerError(
        val errors: Map<String, List<RevoError>>,
        override val statusCode: Int?
    ): ErrorReason() {
        /**
         * One key yields the first message of its list, e.g. {phone=[RevoError(bad, Invalid)]}
         * gives Invalid; zero or several keys give the map's toString.
         */
        val message = when(errors.size) {
            0 -> errors.toString()
            1 -> errors.entries.first().value.first().message
            else -> errors.toString()
        }

        /**
         * First error code across all lists in map order, or null if every list is empty.
         */
        val errorCode = errors.values.flatten().firstOrNull()?.error
        override val title: String = message
    }

    class ServerErrorText(
        serverError: ServerError,
        val stringResolver: StringProvider,
    ): ErrorReason() {
        override val statusCode: Int? = null
        /**
         * Only the first key's list is read: exactly one entry gives its message, while an empty
         * map or a list of any other size gives the generic field_error text.
         */
        val text = when(serverError.errors.size) {
            0 -> stringResolver.getString(R.string.field_error)
            else -> with(serverError.errors.entries.first().value) {
                when(size) {
                    1 -> first().message
                    else -> stringResolver.getString(R.string.field_error)
                }
            }
        }
        override val title: String = text
    }

}
