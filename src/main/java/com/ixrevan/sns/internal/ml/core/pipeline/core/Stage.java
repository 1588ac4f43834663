/*
 * One step of a pipeline, mapping an input to an output.
 */
package com.ixrevan.sns.internal.ml.core.pipeline.core;

public interface Stage<Input, Output> {
    Output apply(Input input);
}
