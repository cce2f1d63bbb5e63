package payment

import java.math.BigDecimal
import java.util.ArrayList
import org.threeten.bp.LocalDate as DateValue

// The date is required but not kept.
class OperationGroup(
    date: DateValue,
    val amount: BigDecimal,
    val operationDetails: List<PaymentItem>
)
