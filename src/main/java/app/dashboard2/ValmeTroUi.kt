package app.dashboard2

import java.math.BigDecimal

/** The limit-increase screen's model: the client's current limit. */
class ValmeTroUi(val currentLimit: BigDecimal)
