package com.ixrevan.sns.internal.features.presentation.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrevan.sns.core.presentation.base.adapter.BaseItemAdapter
import com.ixrevan.sns.core.presentation.base.adapter.BaseViewHolder
import com.ixrevan.sns.core.presentation.base.adapter.holders.DocumentHolder
import com.ixrevan.sns.core.presentation.base.adapter.holders.ModeratorCommentHolder
import com.ixrevan.sns.core.data.model.SNSSupportItem
import com.ixrevan.sns.databinding.FragmentApplicantStatusBinding
import com.ixrevan.sns.internal.core.common.CoreServices
import com.ixrevan.sns.internal.core.common.LanguageMapper
import com.ixrevan.sns.internal.core.common.resolveText
import com.ixrevan.sns.internal.core.common.setTextOrHide
import com.ixrevan.sns.internal.core.data.network.SNSNetwork
import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.core.presentation.base.adapter.AdapterItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.DocumentItem
import com.ixrevan.sns.internal.core.presentation.base.adapter.ModeratorCommentItem
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/** The first screen: the applicant's steps with their review state, reloaded on the server's updates; a step that still needs input opens on tap. */
class SNSStatusFragment : Fragment() {
    private var binding: FragmentApplicantStatusBinding? = null
    private val host get() = activity as? SNSAppActivity
    /**
     * The adapter outlives the view, so the host is looked up at click time.
     */
    private val adapter = StatusAdapter { host?.openStep(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentApplicantStatusBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.list.layoutManager = LinearLayoutManager(requireContext())
        b.list.adapter = adapter
        b.toolbar.setOnCloseButtonClickListener { activity?.finish() }
        val support = CoreServices.supportItems
        // The option button only gets a listener when the host supplied support items.
        if (support.isNotEmpty()) b.toolbar.setOnOptionButtonClickListener { showSupport(support) }
        // Hidden until show finds a step the applicant can continue.
        b.primaryButton.visibility = View.GONE
        // First load right away; the updater then calls load again after each refresh.
        load()
        // Each view gets its own repository on the view lifecycle scope, so polling stops in
        // onDestroyView.
        DataRepository(SNSNetwork.api, CoreDomainModule.of(requireContext()).dynamicRepository, viewLifecycleOwner.lifecycleScope + Dispatchers.IO)
            .start(::load)
    }

    override fun onDestroyView() {
        // Cleared so late coroutine results skip a destroyed view.
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        host?.showProgress(true)
        viewLifecycleOwner.lifecycleScope.launch {
            val language = LanguageMapper.map(CoreServices.locale)
            runCatching {
                // Strings are loaded once. A failure leaves an empty map so the next load retries,
                // and the applicant is still loaded.
                if (CoreServices.strings.isEmpty()) CoreServices.strings = runCatching { SNSNetwork.api.strings(language) }.getOrDefault(emptyMap())
                SNSNetwork.api.applicant(language)
            }.onSuccess(::show).onFailure { error ->
                if (error is CancellationException) throw error
                host?.onFailure(error)
                binding?.subtitle?.setTextOrHide(error.message)
            }
            host?.showProgress(false)
        }
    }

    private fun show(applicant: Applicant) {
        val b = binding ?: return
        val ctx = requireContext()
        // The host gets the new state before the list is rebuilt, so auto-close starts on
        // approval.
        host?.onApplicantState(applicant.sdkState())
        b.title.setTextOrHide("sns_status_title".resolveText(ctx))
        // The subtitle key is built from the review status value.
        b.subtitle.setTextOrHide("sns_status_subtitle_${applicant.reviewStatus().value}".resolveText(ctx))
        val steps = applicant.documents.documents
        // The moderator's comment, when present, comes first; then the steps in server order.
        adapter.items = listOfNotNull(applicant.review?.moderationComment?.let { ModeratorCommentItem(it) }) + steps.map { step ->
            val state = SNSStepState.of(step.status)
            DocumentItem(
                info = DocumentItem.Info(step.toDocument()),
                title = "sns_step_${step.typeName}_title",
                subtitle = step.comment ?: "sns_step_${step.typeName}_${state.name.lowercase()}",
                state = state,
                iconName = "default/${step.typeName.lowercase()}",
                isClickable = state == SNSStepState.INIT || state == SNSStepState.REJECTED,
            )
        }
        // The first step still needing input is what the continue button opens; with none, the
        // button is hidden.
        val next = steps.firstOrNull { SNSStepState.of(it.status).let { s -> s == SNSStepState.INIT || s == SNSStepState.REJECTED } }
        b.primaryButton.visibility = if (next == null) View.GONE else View.VISIBLE
        b.primaryButton.text = "sns_status_button_continue".resolveText(ctx)
        b.primaryButton.setOnClickListener { next?.let { host?.openStep(it.toDocument()) } }
    }

    /** The host app's support contacts; a tap runs the item's action. */
    private fun showSupport(items: List<SNSSupportItem>) {
        AlertDialog.Builder(requireContext())
            .setTitle("sns_support_title".resolveText(requireContext()))
            .setItems(items.map { it.title ?: it.value }.toTypedArray()) { _, which -> items[which].let { it.onClick?.invoke(it) } }
            .show()
    }

    private class StatusAdapter(private val onDocumentClick: (Document) -> Unit) : BaseItemAdapter<AdapterItem, BaseViewHolder<AdapterItem>>() {
        /**
         * 0 must match the DocumentHolder branch in onCreateViewHolder; every other item is a
         * moderator comment.
         */
        override fun getItemViewType(position: Int) = if (getItem(position) is DocumentItem) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AdapterItem> =
            if (viewType == 0) DocumentHolder.create(parent, onDocumentClick) else ModeratorCommentHolder.create(parent)

        override fun onBindViewHolder(holder: BaseViewHolder<AdapterItem>, position: Int) = holder.bind(getItem(position), position)
    }
}
