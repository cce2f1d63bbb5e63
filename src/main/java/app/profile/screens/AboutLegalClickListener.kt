package app.profile.screens

import android.view.View
import ru.briverio.profile.main.presentation.AboutFragment

/** The legal information row: opens the lender's site. */
class AboutLegalClickListener(private val fragment: AboutFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.contractUrl.value = fragment.viewModel.lorvarixSiteBaseUrl
    }
}
