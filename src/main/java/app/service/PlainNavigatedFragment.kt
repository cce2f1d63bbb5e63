/*
 * Concrete NavigatedFragment without changes; goHome pops to the root.
 */
package app.service

class PlainNavigatedFragment : NavigatedFragment()
