package app.session

import Bh.c_2
import Hg.f_2
import Hg.t_2
import ru.briverio.common.data.ZendeskTokenResultNetwork
import ru.briverio.core.entity.ErrorReason

interface ZendeskAuthApi {

    /**
     * Sends device token, locale and target under the parameter names shown.
     */
    @f_2("/zendesk/chat_auth")
    suspend fun requestChatAuth(
        @t_2("device_token") deviceToken: String,
        @t_2("locale") locale: String,
        @t_2("target") target: String,
    ): c_2<ErrorReason, ZendeskTokenResultNetwork>
}
