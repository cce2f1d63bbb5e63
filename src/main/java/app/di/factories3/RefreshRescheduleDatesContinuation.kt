/*
 * Calls getDorviRaInfo, maps the result with dorviRaNetworkMapper and emits that Either to
 * eventChanel.
 */
package app.di.factories3

import core.result.map

internal suspend fun PaymentPolRepositoryImpl.refreshRescheduleDates() {
    paymentsApi.getDorviRaInfo().map { dorviRaNetworkMapper.map(it) }
        .also { eventChanel.emit(it) }
}
