package mappers

import dagger.internal.Factory as Provider2

/** A new notifications mapper on every get. */
class NotificationMapperFactory : Provider2<NotificationsMapper> {
    override fun get(): NotificationsMapper = NotificationsMapper()

    object InstanceHolder {
        @JvmField
        val INSTANCE = NotificationMapperFactory()
    }
}
