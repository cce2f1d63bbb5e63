package model

/**
 * An address suggestion of the virtual card's address step (GET products/virtual_card/address): the address as shown,
 * its house (null when the suggestion names none) and its level (fias_level; above 7 names a house or a flat).
 */
data class ProfileItem(val value: String, val details: String?, val level: Int)
