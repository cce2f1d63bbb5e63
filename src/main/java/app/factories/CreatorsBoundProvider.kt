package app.factories

import inject.CreatorsHolder
import dagger.internal.Factory as Provider2
import app.ui.bridges.AppViewModelFactory

class CreatorsBoundProvider(val mapProvider: CreatorsHolder) : Provider2<Any> {
    override fun get(): Any {
        val creators = mapProvider.creators
        return AppViewModelFactory(creators as Map<Class<*>, Provider2<*>>)
    }
}
