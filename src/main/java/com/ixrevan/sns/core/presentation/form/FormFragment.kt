package com.ixrevan.sns.core.presentation.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrevan.sns.core.presentation.form.viewadapter.FormItemAdapter
import com.ixrevan.sns.databinding.FormFragmentBinding
import com.ixrevan.sns.internal.core.presentation.form.FormHost
import com.ixrevan.sns.internal.log.AppLogs
import kotlinx.coroutines.launch

/** Shows the form of its host (the parent FormHost's FormHandler): the rows of the current page, edits go to the handler. */
class FormFragment : Fragment() {
    private var binding: FormFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FormFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a FormHost parent, the list is never set up and nothing is collected.
        val handler = (parentFragment as? FormHost)?.formHandler ?: return
        val adapter = FormItemAdapter(FormValueFormatter(handler.formValueProvider)).apply { setCallbacks(handler) }
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val tag = arguments?.getString(ARG_LOG_TAG).orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                handler.formState.collect { state ->
                    AppLogs.v(tag, "form page ${state.page} of ${state.contents.size}")
                    // A page index outside contents shows no rows instead of throwing.
                    adapter.items = state.contents.getOrNull(state.page)?.items.orEmpty()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding holds the views, so clearing it frees them while the fragment stays on the
        // back stack.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_LOG_TAG = "log_tag"

        /**
         * The tag travels in the arguments, so it survives fragment recreation.
         */
        fun newInstance(logTag: String) = FormFragment().apply { arguments = Bundle().apply { putString(ARG_LOG_TAG, logTag) } }
    }
}
