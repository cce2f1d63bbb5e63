/*
 * Builds a PagerScrollKt from up to three optional motion specs. The enter and exit specs are
 * started with listener pairs that each wrap both transition factories. Both factories are then
 * created, in an order that depends on the current phase. A shared spec, if present, is started
 * last. A spec that is null leaves its result null in the returned object.
 */
package app.navigation.core;

import animation.MotionState;

public final class MotionTransitionFactory implements TransitionInitializer {
    public final MotionState.MotionSpec enterSpec;
    public final MotionState.MotionSpec exitSpec;
    public final MotionState stateHolder;
    public final EnterTransitionFactory enterMapper;
    public final ExitTransitionFactory exitMapper;
    public final MotionState.MotionSpec sharedSpec;

    public MotionTransitionFactory(MotionState.MotionSpec enterSpec, MotionState.MotionSpec exitSpec, MotionState stateHolder, EnterTransitionFactory enterMapper, ExitTransitionFactory exitMapper, MotionState.MotionSpec sharedSpec) {
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.stateHolder = stateHolder;
        this.enterMapper = enterMapper;
        this.exitMapper = exitMapper;
        this.sharedSpec = sharedSpec;
    }

    @Override
    public final PagerScrollKt init() {
        MotionState.MotionSpec enterSpec = this.enterSpec;
        EnterTransitionFactory enterTransitionFactory = this.enterMapper;
        ExitTransitionFactory exitTransitionFactory = this.exitMapper;
        // The spec is started only when it is present; otherwise its result slot stays null.
        MotionState.MotionSpec.MotionResult enterResult = (enterSpec != null) ?
            enterSpec.start(new EnterStartListener(enterTransitionFactory, exitTransitionFactory), new EnterEndListener(enterTransitionFactory, exitTransitionFactory)) : null;
        MotionState.MotionSpec exitSpec = this.exitSpec;
        MotionState.MotionSpec.MotionResult exitResult = (exitSpec != null) ?
            exitSpec.start(new ExitStartListener(enterTransitionFactory, exitTransitionFactory), new ExitEndListener(enterTransitionFactory, exitTransitionFactory)) : null;
        // In the PreEnter phase the enter factory is created before the exit factory; in every
        // other phase the order is reversed.
        if (stateHolder.phaseHolder.phase.getValue() == MotionPhase.PreEnter) {
            enterTransitionFactory.create();
            exitTransitionFactory.create();
        } else {
            exitTransitionFactory.create();
            enterTransitionFactory.create();
        }
        MotionState.MotionSpec.MotionResult sharedResult = null;
        MotionState.MotionSpec sharedSpec = this.sharedSpec;
        if (sharedSpec != null) {
            // The shared spec gets the default location callback as its first argument and a
            // resolver that wraps both factories as its second.
            StringResolver sharedResolver = new StringResolver(null, enterTransitionFactory, exitTransitionFactory);
            LocationCallback sharedStartListener = LocationCallback.DEFAULT;
            sharedResult = sharedSpec.start(sharedStartListener, sharedResolver);
        }
        return new PagerScrollKt(enterResult, exitResult, sharedResult);
    }
}
