package factory

import di.factory.ItemType

/** A document of a loan: its name, its kind (hint), its link (kind) and how it is fetched (type). */
class AdvanceDocument(val name: String, val hint: String, val kind: String?, val type: ItemType)
