package mappers

import dashboard3.DashboardMapper
import dagger.internal.Factory as Provider2

/** A new dashboard mapper on every get. */
class DashboardMapperFactory : Provider2<DashboardMapper> {
    override fun get(): DashboardMapper = DashboardMapper()

    object InstanceHolder {
        @JvmField
        val INSTANCE = DashboardMapperFactory()
    }
}
