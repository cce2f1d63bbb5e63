/*
 * Keeps the suspended state of createSimpleRecoveryPassword and, on resume, re-enters it with this
 * continuation.
 */
package app.login

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "ru.briverio.login.data.repositories.AuthRecoverRepositoryImpl", f = "AuthRecoverRepositoryImpl.kt", l = [108], m = "createSimpleRecoveryPassword")
class CreateSimpleRecoveryPasswordContinuation(
    val repository: AuthRecoverRepositoryImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * Low bits hold the step to continue from, and invokeSuspend ORs in Int.MIN_VALUE, so step 0
     * becomes -2147483648.
     */
    var label = 0

    override fun invokeSuspend(`$result`: Any): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return repository.createSimpleRecoveryPassword(null, this)
    }
}
