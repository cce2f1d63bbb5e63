/*
 * Declares the injection targets for the QR screens. Each inject overload is chosen by the
 * fragment's static type and passes it to the matching abstract method, which the generated
 * component implements.
 */
package app.qr.di

import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.error.ErrorFragment
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsFragment
import ru.briverio.qr.presentation.success.SuccessFragment

interface QrScreenInjector {
  fun injectPaymentDetails(qrPaymentDetailsFragment: QrPaymentDetailsFragment)

  fun injectQr(qrFragment: QrFragment)

  fun injectSuccess(successFragment: SuccessFragment)

  fun injectError(errorFragment: ErrorFragment)

  /** The screens call inject(this). */
  fun inject(fragment: QrPaymentDetailsFragment) = injectPaymentDetails(fragment)

  /**
   * Overload resolution picks this method when the argument's static type is QrFragment.
   */
  fun inject(fragment: QrFragment) = injectQr(fragment)

  fun inject(fragment: SuccessFragment) = injectSuccess(fragment)

  fun inject(fragment: ErrorFragment) = injectError(fragment)
}
