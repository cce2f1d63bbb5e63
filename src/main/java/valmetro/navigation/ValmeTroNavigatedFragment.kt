/*
 * Concrete NavigatedFragment subclass that adds no members of its own.
 */
package valmetro.navigation

import app.service.NavigatedFragment

internal class ValmeTroNavigatedFragment : NavigatedFragment()
