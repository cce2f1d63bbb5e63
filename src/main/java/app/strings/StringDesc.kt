/*
 * A sealed string description: every RString equals every other, while DynamicString compares by
 * its text.
 */
package app.strings

sealed interface StringDesc {
    class RString : StringDesc {
        // All instances are considered equal
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RString
        }

        /**
         * A constant hash keeps all equal RString instances hashing alike.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "RString(res=0)"
    }

    data class DynamicString(
        val value: String
    ) : StringDesc
}
