/*
 * Offers three metric event shapes under one interface: an empty placeholder, a named event with a
 * parameter map, and a named event with no parameters. The two named shapes compare by value, and
 * their hashCode agrees with equals, so equal events behave as one key in sets and maps.
 */
package analytics

interface MetricEvent {
    /**
     * NoOpMetricEvent keeps identity equality, so two separate instances are never equal.
     */
    class NoOpMetricEvent : MetricEvent

    class MetricMapEvent(
        val eventName: String,
        val paramsMap: Map<String, Any>
    ) : MetricEvent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetricMapEvent) return false

            if (eventName != other.eventName) return false
            // Map equality compares entries only, regardless of map implementation or insertion
            // order.
            if (paramsMap != other.paramsMap) return false

            return true
        }

        override fun hashCode(): Int {
            var result = eventName.hashCode()
            // Multiplying by 31 combines both hashes, so events that differ only in parameters
            // usually hash differently.
            result = 31 * result + paramsMap.hashCode()
            return result
        }

        override fun toString(): String {
            return "MetricMapEvent(eventName=$eventName, paramsMap=$paramsMap)"
        }
    }

    class PlainMetricEvent(val eventName: String) : MetricEvent {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlainMetricEvent) return false

            if (eventName != other.eventName) return false

            return true
        }

        override fun hashCode(): Int {
            return eventName.hashCode()
        }

        override fun toString(): String {
            return "PlainMetricEvent(eventName=$eventName)"
        }
    }
}
