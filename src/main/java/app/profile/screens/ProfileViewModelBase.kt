/*
 * Empty subclass that adds nothing to ServiceHostBase.
 */
package app.profile.screens

import app.service.ServiceHostBase

class ProfileViewModelBase : ServiceHostBase()
