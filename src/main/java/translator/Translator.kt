package translator

/** An element of TranslatorList; no members are called. */
interface Translator
