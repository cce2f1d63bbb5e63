package startup

import ru.briverio.common.App
import ru.briverio.lorvarix.RevoApplication

/**
 * Runs the application's initializers once, at the start of App.onCreate.
 */
object AppInitializer {
    fun initialize(app: App) {
        (app as? RevoApplication)?.initializers?.forEach { it.initialize(app) }
    }
}
