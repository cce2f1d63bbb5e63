package record

import android.view.View

/** A swiped row's view, which app/settings/SettingsViewFactory moves back into place. */
class SwipeState(val view: View)
