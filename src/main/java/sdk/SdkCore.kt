package sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The messaging SDK's own coroutine scope, on the main thread (its in-app views are loaded there).
 */
object SdkCore {
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
