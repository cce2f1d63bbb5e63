/*
 * Holds the suspended state of registrationFinalization, including a DeviceDataCollector, and
 * re-enters that method on resume.
 */
package app.login

import app.sensors.DeviceDataCollector
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "ru.briverio.login.data.repositories.SignUpRepositoryImpl", f = "SignUpRepositoryImpl.kt", l = [226, 233], m = "registrationFinalization")
class RegistrationFinalizationContinuation(
    val repository: SignUpRepositoryImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    /**
     * Keeps a DeviceDataCollector reachable between the method's suspension points and starts as
     * null.
     */
    var state: DeviceDataCollector? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(`$result`: Any): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return repository.registrationFinalization(this)
    }
}
