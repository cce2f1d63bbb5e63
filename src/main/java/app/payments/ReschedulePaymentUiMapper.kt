package app.payments

/** The reschedule screen's UI mapper, handed to ReschedulePaymentViewModel by the payment component (ReschedulePaymentModule). */
class ReschedulePaymentUiMapper
