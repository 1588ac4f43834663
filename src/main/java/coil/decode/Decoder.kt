package coil.decode

import coil.ImageLoader
import coil.fetch.SourceResult
import coil.request.Options

/**
 * A class which converts a [SourceResult] into a [DecodeResult].
 */
interface Decoder {

    /**
     * Creates [Decoder] instances for a [SourceResult].
     */
    interface Factory {

        /**
         * Return a new [Decoder] instance for the [result], or null.
         */
        fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder?
    }

    /** Decode the input source into a [DecodeResult]. */
    suspend fun decode(): DecodeResult
}
