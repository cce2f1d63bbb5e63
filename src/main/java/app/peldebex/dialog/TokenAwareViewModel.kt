/*
 * Exposes the session storage through an otherwise empty view model.
 */
package app.peldebex.dialog

import app.loan2.SessionStorage
import app.ui.bridges.BaseViewModel

class TokenAwareViewModel(val accessTokenRepository: SessionStorage) : BaseViewModel()
