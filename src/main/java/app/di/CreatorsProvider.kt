package app.di

import app.ui.bridges.AppViewModelFactory
import inject.CreatorsHolder
import dagger.internal.Factory as Provider2

class CreatorsProvider(
    val creators: CreatorsHolder
) : Provider2<Any> {
    /**
     * Every call builds a new AppViewModelFactory over the holder's creators.
     */
    override fun get(): Any {
        val creatorsModule = creators.creators
        val creator = AppViewModelFactory(creatorsModule)

        return creator
    }
}
