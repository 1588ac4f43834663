package com.ixrevan.sns.internal.ml.badphotos

import android.content.Context
import android.graphics.Bitmap
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.ml.badphotos.models.BadPhotosResult
import com.ixrevan.sns.internal.ml.badphotos.pipeline.TensorPreprocessor
import com.ixrevan.sns.internal.ml.core.MLConfig
import com.ixrevan.sns.internal.ml.core.MLModel
import com.ixrevan.sns.internal.ml.core.pipeline.BitmapCenterCropStage
import com.ixrevan.sns.internal.ml.core.pipeline.BitmapToPixelsStage
import kotlin.math.sqrt

/**
 * Tells unusable document photos: the photo is centre-cropped and turned into a tensor by the ML pipeline, then its mean
 * brightness and contrast (standard deviation) are held against [MLConfig]; the enhanced check also rejects flat photos.
 */
class BadPhotosDetector private constructor(
    private val context: Context,
    private val config: MLConfig,
    private val enhanced: Boolean,
) : MLModel<Bitmap, BadPhotosResult> {
    override fun predict(input: Bitmap): BadPhotosResult {
        // Every photo is cropped to a 224 by 224 square before the check.
        val cropped = BitmapCenterCropStage(SIZE, SIZE).apply(input)
        // The thresholds are compared straight against these values, so they must use the scale
        // TensorPreprocessor produces.
        val tensor = TensorPreprocessor(context).apply(BitmapToPixelsStage().apply(cropped)).data
        val mean = tensor.average().toFloat()
        // Population standard deviation, dividing by the count. Values 0.2 and 0.6 give mean 0.4
        // and contrast 0.2.
        val contrast = sqrt(tensor.sumOf { ((it - mean) * (it - mean)).toDouble() } / tensor.size).toFloat()
        // Only the first match is reported: dark wins over bright, and flat is tested only in
        // enhanced mode.
        val reason = when {
            mean < config.darkThreshold -> "dark"
            mean > config.brightThreshold -> "bright"
            enhanced && contrast < config.minContrast -> "flat"
            else -> null
        }
        // isBad is true exactly when a reason is set; brightness is the mean.
        return BadPhotosResult(reason != null, reason, mean, contrast)
    }

    companion object {
        private const val SIZE = 224

        /**
         * modelUrl and documentType are ignored, so every caller gets this built-in check.
         */
        @Suppress("UNUSED_PARAMETER")
        fun create(context: Context, config: MLConfig, modelUrl: String?, enhanced: Boolean, documentType: DocumentType): MLModel<Bitmap, BadPhotosResult> =
            BadPhotosDetector(context, config, enhanced)
    }
}
