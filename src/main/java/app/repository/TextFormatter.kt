package app.repository

import app.model.MonitoringInfo
import app.core.Scope

interface TextFormatter {
    /**
     * Takes the same inputs as formatList but returns a single String.
     */
    fun formatText(entries: List<MonitoringInfo>, f1: MonitoringInfo, f2: MonitoringInfo, e1: Scope, e2: Scope): String
    fun formatList(entries: List<MonitoringInfo>, f1: MonitoringInfo, f2: MonitoringInfo, e1: Scope, e2: Scope): List<MonitoringInfo>
}
