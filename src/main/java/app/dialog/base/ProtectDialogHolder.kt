/*
 * Declares a concrete subclass of ServiceHostBase that adds no members.
 */
package app.dialog.base

import app.service.ServiceHostBase

class ProtectDialogHolder : ServiceHostBase()
