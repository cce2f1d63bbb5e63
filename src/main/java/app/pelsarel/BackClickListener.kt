package app.pelsarel

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

/** The toolbar's back arrow (kind 0): back to the previous screen. */
class BackClickListener(private val fragment: PelsaRelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
