/*
 * Click listener that ignores which view was tapped and calls onPayClick on the fragment it was
 * built with.
 */
package paymentcard2;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment;

public final class PayCardClickListener
   implements android.view.View.OnClickListener {
   public final PayCardTelvaVexFragment fragment;

   public PayCardClickListener(PayCardTelvaVexFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Static read with an unused result; it only touches the fragment class.
      KProperty<Object>[] delegatedProperties = PayCardTelvaVexFragment.delegatedProperties;
      // Each tap calls this again, and nothing here filters repeated taps.
      this.fragment.onPayClick();
   }
}
