/*
 * Mutable holder for a link string and a LinkTarget, both null by default.
 */
package app.di.factories

class PendingDeepLink(var link: String? = null, var target: LinkTarget? = null)
