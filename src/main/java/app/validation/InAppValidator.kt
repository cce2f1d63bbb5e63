/*
 * Contract that checks an in-app repository and a classifier version, returning a Boolean for
 * each.
 */
package app.validation

import inapp.ClassifierDescriptor
import inapp.CommandRepository

interface InAppValidator {

    fun validateInApp(inApp: CommandRepository) : Boolean

    fun validateInAppVersion(version: ClassifierDescriptor.Version) : Boolean

}
