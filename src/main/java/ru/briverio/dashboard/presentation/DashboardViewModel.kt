/*
 * Exposes the dashboard as LiveData of DashboardState, built lazily from
 * dashboardUseCase.getDashboard(). It starts with Empty, then maps each Either result. Success
 * wraps the DebtBalance in Loaded, while Failure posts the error once through errorEvents and
 * falls back to Empty. mapLatest cancels the mapping of an older result when a newer one arrives.
 */
package ru.briverio.dashboard.presentation

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import dashboard3.DashboardMapper
import app.dashboard4.DebtBalance
import app.navigation.DeeplinkHandler
import app.navigation.Navigator
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import app.dashboard2.DashboardUseCase

@OptIn(ExperimentalCoroutinesApi::class)
class DashboardViewModel(
    private val mapper: DashboardMapper,
    private val dashboardUseCase: DashboardUseCase,
    val navigator: Navigator,
    val stringResolver: StringProvider,
    val sharedPreferences: SharedPreferences,
    deepLinkHandler: DeeplinkHandler
) : BaseViewModel() {

    /**
     * Written with postValue, so it can be set from the flow's coroutine and not only from the
     * main thread.
     */
    val errorEvents = SingleLiveEvent<ErrorReason>()
    val loading = MutableLiveData<Boolean>()
    private val refreshingState = MutableStateFlow(false)
    val dashboardMapper: DashboardMapper get() = mapper

    init {
        viewModelScope.launch { }
    }

    /**
     * lazy delays building and collection until the first read; asLiveData then collects while
     * there are active observers and stops after a timeout once none remain.
     */
    val dashboardState by lazy {
        flow<DashboardState> {
            emit(DashboardState.Empty)
            emitAll(dashboardUseCase.getDashboard().mapLatest {
                when (it) {
                    is Either.Failure -> {
                        errorEvents.postValue(it.error)
                        // The error travels separately through errorEvents, so the state itself
                        // only shows that no dashboard is available.
                        DashboardState.Empty
                    }
                    is Either.Success -> DashboardState.Loaded(it.data)
                }
            })
        }.asLiveData()
    }

    /**
     * dashboardState produces only Loaded and Empty here; the other subclasses carry the same
     * DebtBalance payload.
     */
    sealed class DashboardState {
        class Loaded(val dashboard: DebtBalance) : DashboardState()
        class Refreshing(val dashboard: DebtBalance) : DashboardState()
        class Updated(val dashboard: DebtBalance) : DashboardState()
        class Cached(val dashboard: DebtBalance) : DashboardState()
        class Partial(val dashboard: DebtBalance) : DashboardState()
        object Empty : DashboardState()
    }
}
