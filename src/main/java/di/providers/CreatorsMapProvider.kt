package di.providers

import app.ui.bridges.AppViewModelFactory

class CreatorsMapProvider(
    private val creators: xd.e_2<*>
) : xd.c_2<AppViewModelFactory> {
    /**
     * creators.a must be a Map; any other value makes the cast throw.
     */
    override fun get() = AppViewModelFactory(
        creators.a as Map<*, *>
    )
}
