package ru.briverio.login.presentation.signUpV2.europe

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import ru.briverio.login.R

/** The fields of the Europe sign-up form. */
enum class ClientType { SURNAME, PATRONYMIC, NAME, SERIES_AND_PASSPORT_NUMBER, EMAIL }

/** Where the Europe sign-up form goes after the server's answer. */
sealed class Event {
    object NavigateToMain : Event()
    object NavigateToForgotPassword : Event()
    class NavigateBackUrl(val url: String) : Event()
}

/** An error the Europe sign-up form shows in a dialog: its text and whether the form stays open. */
sealed interface Error {
    open class Error(val res: Int?, val isReturned: Boolean) : ru.briverio.login.presentation.signUpV2.europe.Error
}

/** The login graph's moves out of the Europe sign-up form. */
class EuropeNavigation(private val fragment: Fragment) {
    fun navigateToMain(from: Fragment, options: NavOptions) = from.findNavController().navigate(R.id.demohome, null, options)

    fun navigateToPassportRecovery(raw: Boolean) = fragment.findNavController().navigate(R.id.forgot_password)
}

fun Fragment.navigationController() = EuropeNavigation(this)

/** The main screen replaces the login screens. */
fun Fragment.toOptions(): NavOptions = NavOptions.Builder().setPopUpTo(R.id.loginFragment, true).build()

fun Fragment.openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/** What the personal number field asks for (the help icon of the Polish and Bulgarian forms). */
fun Activity.openHelp() {
    AlertDialog.Builder(this).setMessage(R.string.sign_up_europe_personal_number_help).setPositiveButton(android.R.string.ok, null).show()
}
