/*
 * Checks that fine-location permission is granted and that the GPS provider is on whenever
 * locationState gains an active observer. The result takes one of three paths: CheckCompleted on
 * locationState when both hold, the gpsDisabled event when permission is granted but GPS is off,
 * and the permissionRequired event followed by CheckCompleted when permission is missing. Both
 * constructor holders serve only to supply the application context.
 */
package location

import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.ui.bridges.SingleLiveEvent
import ru.briverio.core.utils.ApplicationHolder
import ru.briverio.core.utils.ApplicationHolder2

class LocationViewModel(
    val permissionChecker: ApplicationHolder2,
    val locationHelper: ApplicationHolder
) : ViewModel() {

    val permissionRequired: SingleLiveEvent<Unit> = SingleLiveEvent()

    val gpsDisabled: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Checks permission and GPS state each time the data becomes active.
    val locationState: LiveData<CheckCompleted> = object : LiveData<CheckCompleted>() {
        // LiveData calls onActive on the main thread, which allows setting value directly here.
        public override fun onActive() {
            val viewModel = this@LocationViewModel
            if (ContextCompat.checkSelfPermission(viewModel.permissionChecker.application, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                val systemService = viewModel.locationHelper.application.getSystemService("location")
                val manager = systemService as LocationManager
                var enabled = false
                try {
                    enabled = manager.isProviderEnabled("gps")
                } catch (e: IllegalArgumentException) {
                    // unknown provider counts as disabled
                }
                // When GPS is off, locationState gets no new value, so observers only see the
                // gpsDisabled event.
                if (enabled) {
                    value = CheckCompleted()
                } else {
                    viewModel.gpsDisabled.value = Unit
                }
                return
            }
            // Without the permission, this event is set first and locationState still receives
            // CheckCompleted right after.
            viewModel.permissionRequired.value = Unit
            value = CheckCompleted()
        }
    }

    /**
     * Carries no data; observers react only to its arrival.
     */
    class CheckCompleted
}
