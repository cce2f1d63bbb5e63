package cloud.galvenor.mobile_sdk.monitoring.data.room.entities

/** One stored SDK log line: when it was written (epoch millis) and its text. */
data class MonitoringEntity(val b: Long, val c: String)
