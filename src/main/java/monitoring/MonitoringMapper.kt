/*
 * Maps a stored MonitoringEntity to MonitoringInfo, passing field b through
 * TimestampConverter.convert and copying field c as is.
 */
package monitoring

import cloud.galvenor.mobile_sdk.monitoring.data.room.entities.MonitoringEntity
import converters.TimestampConverter
import monitoringmodel.MonitoringInfo

object MonitoringMapper {
    @JvmStatic
    fun toModel(monitoringEntity: MonitoringEntity): MonitoringInfo =
        MonitoringInfo(
            TimestampConverter.convert(monitoringEntity.b),
            monitoringEntity.c
        )
}
