/*
 * Holds the LocaleManager given at construction, fixed for the holder's lifetime.
 */
package app.gift

import core.storage.LocaleManager

class MultiLanguageHolder {
	val multiLanguage: LocaleManager

	constructor(multiLanguage: LocaleManager) {
		this.multiLanguage = multiLanguage
	}
}
