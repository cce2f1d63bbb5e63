/*
 * Contract for setting up against the application, paired with a release step.
 */
package app.loan2

import ru.briverio.lorvarix.RevoApplication

interface AppInitializer {

    fun initialize(context: RevoApplication)

    fun release()
}
