package success

import app.service.NavigatedFragment

/**
 * The old transfer success page's view model: all its behaviour comes from NavigatedFragment.
 */
class WebViewModel : NavigatedFragment()
