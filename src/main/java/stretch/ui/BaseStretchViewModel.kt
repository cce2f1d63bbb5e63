/*
 * Holds the stretch info LiveData for subclasses and loads it in viewModelScope, handing the
 * request and its result handling to GetInfoContinuation.
 */
package stretch.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.service.NavigatedFragment
import stretch.StretchRepository
import ru.briverio.service.stretch.data.entity.StretchInfoResponse

abstract class BaseStretchViewModel(
    val stretchUseCase: StretchRepository,
): NavigatedFragment() {
    val mutableInfo = MutableLiveData<StretchInfoResponse>()
    /**
     * Same MutableLiveData object as mutableInfo, so both names see every update.
     */
    val info = mutableInfo

    /** Loads the stretch rates into info; a failure runs onError. */
    fun getInfo(onError: () -> Unit) {
        viewModelScope.launch { GetInfoContinuation(this@BaseStretchViewModel, onError).invoke(this) }
    }
}
