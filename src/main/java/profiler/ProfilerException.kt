package profiler

class ProfilerException(cause: Throwable? = null) : Exception(cause)
