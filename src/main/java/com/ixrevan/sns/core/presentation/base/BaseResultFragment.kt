package com.ixrevan.sns.core.presentation.base

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A screen that answers its opener through a fragment result under the key given to [forResult]. */
abstract class BaseResultFragment : Fragment() {
    /**
     * Keeps any existing arguments, adds the key and returns the fragment for chaining.
     */
    fun forResult(requestKey: String) = apply {
        arguments = (arguments ?: Bundle()).apply { putString(ARG_REQUEST_KEY, requestKey) }
    }

    protected fun sendResult(code: Int, extras: Bundle = Bundle()) {
        // Without a request key the result is silently dropped.
        val key = arguments?.getString(ARG_REQUEST_KEY) ?: return
        parentFragmentManager.setFragmentResult(key, extras.apply { putInt(RESULT_CODE, code) })
    }

    companion object {
        private const val ARG_REQUEST_KEY = "request_key"
        private const val RESULT_CODE = "result_code"

        /**
         * Returns 0 when no code was set.
         */
        fun getResultCode(result: Bundle): Int = result.getInt(RESULT_CODE, 0)
    }
}
