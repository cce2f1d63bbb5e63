/*
 * A NavigatedFragment subclass with no members of its own; all behavior is inherited.
 */
package app.gift

import app.service.NavigatedFragment

class GiftEmptyStateSheet : NavigatedFragment()
