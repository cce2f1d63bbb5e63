package location

import Kd.x_2
import android.location.LocationManager
import androidx.lifecycle.V_2
import androidx.lifecycle.p0_2
import app.ui.bridges.SingleLiveEvent
import ru.briverio.core.utils.ApplicationHolder
import ru.briverio.core.utils.ApplicationHolder2

class LocationViewModel(
    val permissionChecker: ApplicationHolder2,
    val locationHelper: ApplicationHolder
) : p0_2() {

    val permissionRequired: SingleLiveEvent<x_2> = SingleLiveEvent()

    val gpsDisabled: SingleLiveEvent<x_2> = SingleLiveEvent()

    // Checks permission and GPS state each time the data becomes active.
    val locationState: V_2<CheckCompleted> = object : V_2<CheckCompleted>() {
        public override fun h() {
            val viewModel = this@LocationViewModel
            // Only a result of 0 leads to the GPS check; any other result reports
            // permissionRequired.
            if (w2.a_2.a(viewModel.permissionChecker.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                val systemService = viewModel.locationHelper.context.getSystemService("location")
                val manager = systemService as LocationManager
                var enabled = false
                // An IllegalArgumentException from isProviderEnabled leaves enabled false.
                try {
                    enabled = manager.isProviderEnabled("gps")
                } catch (e: IllegalArgumentException) {
                    // unknown provider counts as disabled
                }
                if (enabled) {
                    j(CheckCompleted())
                } else {
                    viewModel.gpsDisabled.j(x_2.a)
                }
                return
            }
            // Without permission, both the event and a CheckCompleted are emitted.
            viewModel.permissionRequired.j(x_2.a)
            j(CheckCompleted())
        }
    }

    class CheckCompleted
}
