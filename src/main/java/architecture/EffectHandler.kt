package architecture

/**
 * Takes the one-off effects a bound flow sends (Binder2.bindEffects).
 */
interface EffectHandler<Effect> {
    fun handle(effect: Effect)
}
