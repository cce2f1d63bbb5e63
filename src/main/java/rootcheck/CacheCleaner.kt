package rootcheck

/**
 * Whether the profiler may clear its cached data before an attempt.
 */
class CacheCleaner(@JvmField val enabled: Boolean = false)
