/*
 * Copies a SessionNetwork with its deviceToken set to the given session id, which may be null.
 */
package core.result

import ru.briverio.core.entity.SessionNetwork

fun SessionNetwork.withSessionId(sessionId: String?) = this.copy(
  deviceToken = sessionId
)
