package app.di.providers4

import api.SeonApi
import app.login.NetworkResultMapper
import core.result.map
import ru.briverio.countryselect.seon.data.entity.SeonInitRequest

/**
 * @param seonApi Интерфейс общения с сервером по поводу Seon.
 */
class SeonInitRepository(val seonApi: SeonApi) {

    /**
     * Sends the session id inside a SeonInitRequest and maps the result with
     * NetworkResultMapper(1).
     */
    suspend fun initSeon(sessionId: String) =
        seonApi.initSeon(SeonInitRequest(sessionId)).map(NetworkResultMapper(1))
}
