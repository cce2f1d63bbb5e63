package app.profile.screens

import android.view.View
import ru.briverio.profile.main.presentation.FaqFragment

/** The FAQ toolbar's back arrow: back in the page's history, else off the screen. */
class FaqClickListener(private val fragment: FaqFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.handleBackPressed()
    }
}
