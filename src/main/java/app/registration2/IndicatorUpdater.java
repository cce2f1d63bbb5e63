/*
 * Helpers for a ViewPagerIndicator: accept refreshes the indicator passed as the item, and
 * scheduleIndicatorUpdate posts a position selection to run later rather than at once.
 */
package app.registration2;

import ru.briverio.viewpagerindicator.ViewPagerIndicator;

public final class IndicatorUpdater implements androidx.core.util.Consumer<Object> {

   public static void scheduleIndicatorUpdate(ViewPagerIndicator binding, int position) {
      binding.post(() -> ViewPagerIndicator.selectPosition(binding, position));
   }

   @Override
   public void accept(Object item) {
      ViewPagerIndicator.update((ViewPagerIndicator) item);
   }
}
