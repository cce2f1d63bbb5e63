package profiler

import rootcheck.CacheCleaner

/**
 * Options of the profiler; the cache cleaner goes into every attempt's options.
 */
class ProfilerOptions(val cacheCleaner: CacheCleaner = CacheCleaner())
