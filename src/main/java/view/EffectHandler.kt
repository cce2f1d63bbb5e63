package view

interface EffectHandler<Effect> {
    fun handleEffect(effect: Effect)
}
