package app.trackers

/** Adjust itself is started by App; the analytics tracker is handed this as the Adjust side. */
class AdjustTracker
