package app.bootstrap

import ru.briverio.lorvarix.RevoApplication

/**
 * Обёртка для доступа к Application контексту
 */
class AppContextHolder(val context: RevoApplication)
