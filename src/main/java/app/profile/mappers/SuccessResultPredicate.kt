/*
 * True only when the response's result equals "success" exactly and case-sensitively; any other
 * value gives false.
 */
package app.profile.mappers

import ru.briverio.profile.settings.changepincode.data.entity.ResultNetwork

object SuccessResultPredicate : Function1<ResultNetwork, Boolean> {
    override fun invoke(restorePinResponse: ResultNetwork): Boolean {
        return restorePinResponse.result == "success"
    }
}
