package app.provider.prefs

/**
 * Инициализирует чат и выполняет вход пользователя в него.
 */
interface ChatJwtInitializer {
    /**
     * Suspends. Implementations may return without logging in.
     */
    suspend fun init()
}
