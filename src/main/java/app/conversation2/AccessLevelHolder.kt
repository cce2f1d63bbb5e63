/*
 * Exposes the given ConversationComponentFactory as accessLevelBuilder; effectMapper is only a
 * constructor parameter and is not stored.
 */
package app.conversation2

import ui.binding.EffectMapper

class AccessLevelHolder(
    effectMapper: EffectMapper,
    val accessLevelBuilder: ConversationComponentFactory
)
