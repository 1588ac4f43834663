/*
 * Shows the photo preview for a proof-of-address document and can turn into a data-entry form when
 * its view model emits ShowDataFormEvent. The document is read lazily from the fragment arguments
 * and feeds both the view model factory and idDocSetType. On that event, showForm hides the
 * preview and shows the form container. It also switches the analytics screen, rewires the
 * continue button to submit address data, and attaches a single FormFragment child.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.analytics.trackClick
import com.ixrevan.sns.internal.core.common.bind
import com.ixrevan.sns.internal.core.common.hideKeyboard
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.FormHost
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.preview.photo.PhotoPreviewFragment

internal class ProofOfAddressFragment : PhotoPreviewFragment<ProofOfAddressViewModel>(), FormHost {

    /**
     * Hands the view model out as this FormHost's form handler, so the embedded form and the
     * submit button work on the same object.
     */
    override val formHandler: FormHandler?
        get() = viewModel

    companion object {

        const val TAG = "SNSProofOfAddressFragment"

        /**
         * The "ARGS_DOCUMENT" key must match the one the lazy document property reads back.
         */
        fun createFragment(document: Document): Fragment {
            return ProofOfAddressFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARGS_DOCUMENT", document)
                }
            }
        }
    }

    private val formContainer: ViewGroup? by bind(R.id.sns_form_placeholder)

    /**
     * Yields null when arguments are missing or lack the key, and the later document!! uses then
     * throw, so the fragment has to be built through createFragment.
     */
    private val document: Document? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { BundleCompat.getParcelable(it, "ARGS_DOCUMENT", Document::class.java) }
    }

    /**
     * The fragment acts as the SavedStateRegistryOwner, and its arguments seed the
     * SavedStateHandle defaults.
     */
    override val viewModel: ProofOfAddressViewModel by viewModels(factoryProducer = {
        ProofOfAddressViewModelFactory(
            document = document!!,
            owner = this,
            serviceLocator = serviceLocator,
            defaultArgs = arguments
        )
    })

    override val idDocSetType: String
        get() = document!!.type.value

    /**
     * The private setter lets only showForm switch this, so later screen-open and click tracking
     * use the form screen.
     */
    override var screen: Screen = Screen.ProofOfAddressScreen
        private set

    /**
     * Only the form event is handled here; every other event goes to PhotoPreviewFragment.
     */
    override fun handleEvent(event: BaseViewModel.Event) {
        when (event) {
            is ProofOfAddressViewModel.ShowDataFormEvent -> showForm(event)
            else -> super.handleEvent(event)
        }
    }

    override fun close() {
        finish()
    }

    private fun findFormFragment(): FormFragment? =
        childFragmentManager.findFragmentById(R.id.sns_form_placeholder) as? FormFragment

    private fun showForm(event: ProofOfAddressViewModel.ShowDataFormEvent) {
        // Set before trackScreenOpen so the open event is recorded against the form screen.
        screen = Screen.ProofOfAddressFormScreen
        analyticsDelegate.trackScreenOpen()
        preview?.visibility = View.GONE
        formContainer?.visibility = View.VISIBLE
        continueButton?.apply {
            visibility = View.VISIBLE
            isEnabled = true
            // The label changes only when the event carries a non-null btnPositive; otherwise the
            // current text stays.
            event.btnPositive?.let {
                text = it
            }
            setOnClickListener(::onContinueClick)
        }

        // The lookup stops a repeated event from stacking a second FormFragment, and commitNow
        // attaches the child synchronously before showForm returns.
        findFormFragment() ?: run {
            childFragmentManager.commitNow {
                replace(
                    R.id.sns_form_placeholder,
                    FormFragment.newInstance("SNSProofOfAddress")
                )
            }
        }

        requireActivity().currentFocus?.let { hideKeyboard(it) }
    }

    private fun onContinueClick(v: View) {
        analyticsDelegate.trackClick(screen, idDocSetType, Control.ContinueButton)
        viewModel.sendAddressData()
    }

}
