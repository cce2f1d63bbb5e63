package com.effective.payments.presentation

import analytics.AnalyticsTracker

/** The web payment screen's analytics events. */
object AnalyticsEvent {
    const val EVENT_PROBLEM_OPEN = "web_payment_problem_open"
}

/** Tracks the event with the place the screen was opened from. */
fun AnalyticsTracker.trackWithOpenPosition(event: String, openPosition: String) =
    trackEvent(event, mapOf("open_position" to openPosition))
