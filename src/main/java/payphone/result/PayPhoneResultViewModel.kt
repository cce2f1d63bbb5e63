/*
 * Declares no members of its own and inherits everything from NavigatedFragment.
 */
package payphone.result

import app.service.NavigatedFragment

class PayPhoneResultViewModel : NavigatedFragment() {

}
