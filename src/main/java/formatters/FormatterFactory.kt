package formatters

import app.di.context.TraderDomainMapper
import dagger.internal.Factory as Provider2

/** Supplies the trader domain mapper the dashboard's category mapper wraps. */
class FormatterFactory : Provider2<TraderDomainMapper> {
    override fun get(): TraderDomainMapper = TraderDomainMapper

    object InstanceHolder {
        @JvmField
        val INSTANCE = FormatterFactory()
    }
}
