package session

import app.loan2.ServiceCategoryMapper
import dagger.internal.Factory as Provider2

/** Supplies the service category mapper. */
class SessionFormatterFactory : Provider2<ServiceCategoryMapper> {
    override fun get(): ServiceCategoryMapper = ServiceCategoryMapper

    object InstanceHolder {
        @JvmField
        val INSTANCE = SessionFormatterFactory()
    }
}
