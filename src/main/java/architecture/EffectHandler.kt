package architecture

/**
 * Takes the one-off effects a bound flow sends (Binder.bindEffects).
 */
interface EffectHandler<Effect> {
    fun handle(effect: Effect)
}
