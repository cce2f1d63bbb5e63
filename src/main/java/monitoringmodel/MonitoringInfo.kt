package monitoringmodel

import java.util.Date

/** A monitoring log line as the SDK reports it: its time and text. */
data class MonitoringInfo(val time: Date, val log: String)
