package com.ixrevan.sns.internal.ml.core.buffer

/** A model input or output: the values in row-major order and the tensor's [shape]. */
open class TensorBuffer(val data: FloatArray, val shape: IntArray) {
    init {
        // For shape [1, 224, 224, 3], data must hold 150528 values. An empty shape folds to 1 and
        // needs exactly one value.
        require(shape.fold(1) { a, b -> a * b } == data.size) { "data size ${data.size} does not match shape ${shape.joinToString()}" }
    }
}
