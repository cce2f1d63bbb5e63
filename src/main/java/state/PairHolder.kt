package state

/**
 * A value with a flag; FragmentBinder(1) rebuilds it from its saved list [item, flag].
 */
class PairHolder(val value: Any?, val flag: Boolean) {
    /** The saved form of the value. */
    class PairItem(val value: Any?)
}
