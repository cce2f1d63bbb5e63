package analytics

/** Reports that the user picked another language (region) in the region list. */
fun AnalyticsTracker.trackLanguageChange() = trackEvent("language_change", null)
