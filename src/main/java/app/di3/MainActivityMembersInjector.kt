/*
 * Contract for an object that performs injection into a MainActivity.
 */
package app.di3

import ru.briverio.common.MainActivity

interface MainActivityMembersInjector {
    fun inject(mainActivity: MainActivity)
}
