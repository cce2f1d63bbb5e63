package phone

import kotlinx.coroutines.flow.Flow as e0_2

/**
 * The phone state's type argument is left open as a star projection.
 */
interface PhoneFeatureProvider {
    val phoneState: e0_2<*>
}
