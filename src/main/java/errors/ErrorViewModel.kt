package errors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model whose error text its screen shows; DashboardObserver kind 1 puts an ErrorReason's text in it. */
class ErrorViewModel : ViewModel() {
    val errorMessage = MutableLiveData<String>()
}
