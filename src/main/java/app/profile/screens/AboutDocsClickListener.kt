package app.profile.screens

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import ru.briverio.profile.R
import ru.briverio.profile.main.presentation.AboutFragment

/** The documents row: opens the client's documents. */
class AboutDocsClickListener(private val fragment: AboutFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_settings_to_documents)))
    }
}
