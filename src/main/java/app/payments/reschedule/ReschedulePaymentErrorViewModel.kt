package app.payments.reschedule

import app.service.ServiceHostBase

/**
 * View model of the reschedule-payment error screen; adds nothing to [ServiceHostBase].
 */
class ReschedulePaymentErrorViewModel : ServiceHostBase()
