package rootcheck

class NativeLinkException(cause: Throwable) : SessionException(cause)
