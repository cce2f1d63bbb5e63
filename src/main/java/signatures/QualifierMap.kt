package signatures

// Qualifiers keyed by their position in the declaration
class QualifierMap(val map: LinkedHashMap<Int, Qualifier>)
