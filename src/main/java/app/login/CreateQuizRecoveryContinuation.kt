/*
 * Fetches the recovery quiz from the recovery API, passes the result through map with
 * RecoveryQuizMapper kind 0, and emits it.
 */
package app.login

import core.result.map
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.CreateQuizRecoveryContinuation(repository: AuthRecoverRepositoryImpl) {
    var local0 = this
    var local1 = repository
    var local2 = local1.authRecoveryApi.getRecoveryQuiz()
    val mapped = local2.map(RecoveryQuizMapper(0))
    local0.emit(mapped)
}
