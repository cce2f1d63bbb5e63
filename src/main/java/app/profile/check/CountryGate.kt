/*
 * Fun interface, so a lambda can implement its one check method.
 */
package app.profile.check

import app.login.ui.ActionSupplier

fun interface CountryGate {

     fun check(action: ActionSupplier)
}
