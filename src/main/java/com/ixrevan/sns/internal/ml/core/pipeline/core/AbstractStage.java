/*
 * Base for pipeline stages: subclasses implement process, and apply wraps it with one retry after
 * out-of-memory.
 */
package com.ixrevan.sns.internal.ml.core.pipeline.core;

import com.ixrevan.sns.internal.core.common.CoreCommon;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractStage<Input, Output> implements Stage<Input, Output> {
    // On out-of-memory, frees memory and retries once.
    @Override // com.ixrevan.sns.internal.ml.core.pipeline.core.Stage
    public Output apply(Input input) {
        try {
            return process(input);
        } catch (OutOfMemoryError error) {
            CoreCommon.MemoryCleaner.INSTANCE.clean();
            // The retry is not guarded. A second OutOfMemoryError reaches the caller, as does any
            // other error from the first attempt.
            return process(input);
        }
    }

    @NotNull
    public abstract Output process(Input input);
}
