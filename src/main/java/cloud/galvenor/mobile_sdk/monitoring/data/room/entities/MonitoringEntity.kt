package cloud.galvenor.mobile_sdk.monitoring.data.room.entities

/**
 * A stored monitoring log line of the SDK: when it was written (b, epoch millis) and its text (c).
 */
class MonitoringEntity(val b: Long, val c: String)
