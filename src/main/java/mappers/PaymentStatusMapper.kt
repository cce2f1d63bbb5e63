package mappers

/** The RO repository's payment status mapper (TelvaVexRepositoryImpl's constructor); no member of it is called. */
class PaymentStatusMapper
