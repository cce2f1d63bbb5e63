/*
 * Declares ServiceCategoryConstants, an empty class with no members or behaviour.
 */
package app.di.providers3

class ServiceCategoryConstants
