/*
 * A fragment with no content of its own, taking all behaviour from NavigatedFragment.
 */
package stretch.ui

import app.service.NavigatedFragment

class EmptyScreen : NavigatedFragment()
