package rootcheck

open class SessionException(cause: Throwable? = null) : Exception(cause)
