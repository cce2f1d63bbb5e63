package income

import billing.BillingTitleItem
import ru.briverio.profile.main.data.entity.IncomeNetwork

/** An income of the payment history as the incomes tab lists it: amount, date and its kind as title. */
class PaymentIncomesDomainMapper {
    fun map(income: IncomeNetwork) = BillingTitleItem(income.amount, income.date, income.kind)
}
