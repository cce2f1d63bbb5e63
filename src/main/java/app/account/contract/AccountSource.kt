/*
 * Disposable source that supplies an AccountInfo on each getAccount call.
 */
package app.account.contract

import account.AccountInfo
import app.viewmodel.Disposable

interface AccountSource : Disposable {
    fun getAccount(): AccountInfo
}
