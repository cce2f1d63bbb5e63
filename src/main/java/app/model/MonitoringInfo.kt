package app.model

/** Item formatted by TextFormatter; no members are called. */
interface MonitoringInfo
