/*
 * Loads notifications from the repository into LiveData of NotificationsState, built lazily on
 * first read. It emits Loading first, then Failure, Empty or Content for each result. Each success
 * also launches markNotificationsRead in viewModelScope and maps every item through
 * notificationsUiMapper.markRead. backPressed sends a Back command to the navigator.
 */
package ru.briverio.dashboard.presentation

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import mappers.NotificationsMapper
import app.dashboard4.NotificationUi
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.Either
import app.dashboard2.DashboardRepository
import app.dashboard3.markNotificationsRead

@OptIn(ExperimentalCoroutinesApi::class)
class NotificationsViewModel(
    val dashboardRepository: DashboardRepository,
    private val notificationsUiMapper: NotificationsMapper,
    private val navigator: Navigator
) : BaseViewModel() {

    val _notificationsStateLiveData by lazy {
        flow<NotificationsState> {
            emit(NotificationsState.Loading)
            emitAll(dashboardRepository.getNotifications().mapLatest {
                when (it) {
                    is Either.Failure -> NotificationsState.Failure
                    is Either.Success -> {
                        // Launched in viewModelScope rather than inside the flow, so it keeps
                        // running even if mapLatest cancels this mapping for a newer result; one
                        // launch happens per success.
                        viewModelScope.launch { markNotificationsRead() }
                        // Capacity is preset to the input size, and mapTo appends one mapped item
                        // per entry, so three notifications give a list of three.
                        val notifications = ArrayList<NotificationUi>(it.data.size).apply {
                            it.data.mapTo(this, notificationsUiMapper::markRead)
                        }
                        // Emptiness is checked after mapping, so an empty success yields Empty
                        // rather than a Content with no items.
                        if (notifications.isEmpty()) {
                            NotificationsState.Empty
                        } else {
                            NotificationsState.Content(
                                notifications = notifications
                            )
                        }
                    }
                }
            })
        }.asLiveData()
    }

    fun backPressed() = navigator.navigate(NavigationCommand.Back)

    sealed class NotificationsState {
        object Loading : NotificationsState()
        object Failure : NotificationsState()
        object Empty : NotificationsState()
        class Content(val notifications: ArrayList<NotificationUi>) : NotificationsState()
    }
}
