package component

/** The base the screen components extend (app/virtualcard/ui/VirtualCardComponent). */
open class BaseComponent
