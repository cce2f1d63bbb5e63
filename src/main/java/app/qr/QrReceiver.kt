package app.qr

/**
 * The QR link check that AnalyzeQrCodeUseCase is built with (its `validateQrUrlUseCase`, made by ReceiverFactory); no
 * member of it is called: the analyzer checks the link itself (https on the SBP QR host) in processBarcodes.
 */
class QrReceiver
