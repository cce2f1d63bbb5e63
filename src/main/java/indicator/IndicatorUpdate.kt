package indicator

import app.registration2.IndicatorUpdater
import ru.briverio.viewpagerindicator.ViewPagerIndicator

/** Selects the indicator's (and its pager's) page once the view's queue runs. */
fun ViewPagerIndicator.scheduleIndicatorUpdate(position: Int) = IndicatorUpdater.scheduleIndicatorUpdate(this, position)
