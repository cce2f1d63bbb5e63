package app.pelsarel

import android.net.Uri
import android.view.View
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

/** The go-to-site button: opens the trader's site. */
class SiteLinkClickListener(private val fragment: PelsaRelFragment, private val link: Uri) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.traderAdapter?.invoke(link)
    }
}
