/*
 * Pin-completion listener that reports every completed entry as accepted, whatever its text.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.core.widget.pincode.SNSPinView

internal class AcceptAnyPinListener : SNSPinView.OnTextCompleteListener {
    override fun onTextComplete(text: String): Boolean {
        return true
    }
}
