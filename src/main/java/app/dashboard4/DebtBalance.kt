/*
 * Holds a balance amount, an optional debt, and a count together.
 */
package app.dashboard4

import java.math.BigDecimal
import ru.briverio.dashboard.domain.model.Debt

class DebtBalance(
    val balance: BigDecimal,
    val debt: Debt?,
    val count: Int
)
