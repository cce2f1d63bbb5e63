/*
 * Virtual-card component that adds nothing to BaseComponent's behaviour.
 */
package app.virtualcard.ui

import component.BaseComponent

class VirtualCardComponent : BaseComponent()
