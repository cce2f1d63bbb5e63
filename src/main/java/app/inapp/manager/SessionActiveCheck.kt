package app.inapp.manager

/**
 * Проверка активности сессии для `DelayedInAppManager`: сессия активна, если при последней
 * проверке она не была просрочена.
 */
internal class SessionActiveCheck(private val manager: InAppMessageManagerImpl) : () -> Boolean {

    /**
     * True unless the last check recorded the session as expired.
     */
    override fun invoke(): Boolean = !manager.sessionStorage.isSessionExpiredOnLastCheck()
}
