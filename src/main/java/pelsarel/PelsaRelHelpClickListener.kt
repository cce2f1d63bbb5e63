package pelsarel

import android.view.View
import app.pelsarel.TraderClickListener
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

/** The help row under the sale channels: the trader's stores, as the button beside it. */
class PelsaRelHelpClickListener(private val fragment: PelsaRelFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        TraderClickListener(fragment, fragment.navArgs.traderId).onClick(v)
    }
}
