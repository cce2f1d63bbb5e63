package app.rating

/**
 * The messages of the review screen's store (ReviewFragment's events); written from ReviewFragment, which names only
 * the type: no file sends one.
 */
interface EffectState
