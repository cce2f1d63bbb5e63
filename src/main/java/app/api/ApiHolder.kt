package app.api

import qrpayment.QrPaymentApi

/** The QR payment repository: the use cases reach the server's QR endpoints through its api. */
class ApiHolder(val api: QrPaymentApi)
