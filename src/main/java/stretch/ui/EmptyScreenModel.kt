/*
 * Declares a NavigatedFragment subclass that adds no members of its own.
 */
package stretch.ui

import app.service.NavigatedFragment

internal class EmptyScreenModel: NavigatedFragment()
