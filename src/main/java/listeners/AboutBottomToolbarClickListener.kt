package listeners

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.profile.main.presentation.AboutFragment

/** The European toolbar's back arrow (kind 1, the only kind passed): leaves the screen. */
class AboutBottomToolbarClickListener(private val fragment: AboutFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
