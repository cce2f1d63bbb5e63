package app.dashboard2

import ru.briverio.service.limit.data.entity.LimitNetwork

class ValmeTroUiMapper {
    fun map(limit: LimitNetwork) = ValmeTroUi(limit.limit)
}
