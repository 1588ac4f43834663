/*
 * Chains stages into one: each then call wraps the current stage and the next, feeding the first's
 * output into the second. run executes the whole chain.
 */
package com.ixrevan.sns.internal.ml.core.pipeline.core;

import org.jetbrains.annotations.NotNull;

public final class Pipeline<Input, Output> {

    @NotNull
    public final Stage<Input, Output> stage;

    public Pipeline(@NotNull Stage<Input, Output> stage) {
        this.stage = stage;
    }

    /**
     * Returns a new Pipeline and leaves this one unchanged, so one base can branch into several
     * chains.
     */
    public final <NewOutput> Pipeline<Input, NewOutput> then(final Stage<Output, NewOutput> stage) {
        return new Pipeline<>(new Stage<Input, NewOutput>() {
            @Override // com.ixrevan.sns.internal.ml.core.pipeline.core.Stage
            public NewOutput apply(Input input) {
                // Calls apply rather than process, so any AbstractStage in the chain keeps its
                // out-of-memory retry.
                return stage.apply(Pipeline.this.stage.apply(input));
            }
        });
    }

    public final Output run(Input input) {
        return this.stage.apply(input);
    }
}
