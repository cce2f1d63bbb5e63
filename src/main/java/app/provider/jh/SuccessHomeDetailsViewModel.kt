/*
 * Success details view model that inherits everything from NavigatedFragment.
 */
package app.provider.jh

import app.service.NavigatedFragment

class SuccessHomeDetailsViewModel : NavigatedFragment()
