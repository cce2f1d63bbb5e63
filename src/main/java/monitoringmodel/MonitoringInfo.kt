package monitoringmodel

import java.util.Date

/**
 * One monitoring log line: when it was written and its text.
 */
data class MonitoringInfo(val time: Date, val log: String)
