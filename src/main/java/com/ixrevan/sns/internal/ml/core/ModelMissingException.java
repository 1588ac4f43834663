/*
 * Thrown when a required model is absent; it is an IOException.
 */
package com.ixrevan.sns.internal.ml.core;

import java.io.IOException;

public final class ModelMissingException extends IOException {
    public ModelMissingException() {
        super("Model missing");
    }
}
