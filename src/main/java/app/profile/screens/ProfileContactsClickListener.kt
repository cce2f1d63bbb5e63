/*
 * On click, shows a contacts message dialog whose title, body and button text come from string
 * resources.
 */
package app.profile.screens

import android.text.SpannableStringBuilder
import android.view.View
import app.textinput.actions.MultiActionSupplier
import ru.briverio.core.utils.fromHtmlText
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.profile.main.presentation.ProfileFragment

class ProfileContactsClickListener(
    private val fragment: ProfileFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The body resource is parsed as HTML and then wrapped in a SpannableStringBuilder for the
        // dialog's spannable message.
        val message = fragment.getString(2132017654).fromHtmlText()
        fragment.showMessageDialog(
            title = fragment.getString(2132017655),
            spannableMessage = SpannableStringBuilder(message),
            buttonText = fragment.getString(2132018256),
            action = MultiActionSupplier(1, fragment)::invoke
        )
    }
}
