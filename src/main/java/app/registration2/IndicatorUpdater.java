package app.registration2;

import ru.briverio.viewpagerindicator.ViewPagerIndicator;

public final class IndicatorUpdater implements r3.k_2 {

   public static void scheduleIndicatorUpdate(ViewPagerIndicator binding, int position) {
      // post defers the selection to the view's message queue instead of running it immediately.
      binding.post(() -> ViewPagerIndicator.selectPosition(binding, position));
   }

   @Override
   public void accept(Object item) {
      ((t4.w1_2)item).c();
   }
}
