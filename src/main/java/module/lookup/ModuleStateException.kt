/*
 * IllegalStateException subtype constructed only from a message string.
 */
package module.lookup

class ModuleStateException : IllegalStateException {
    constructor(s: String) : super(s)
}
