package cn.com.velsatro.page.mine.activity

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.databinding.ActivityUserJourneyBinding
import cn.com.velsatro.page.mine.adapter.UserJourneyAdapter
import cn.com.velsatro.page.mine.model.UserJournalViewModel
import java.io.File

/**
 * @description: 用户日志: the day's API journal, sent to the server with the user's description
 */
class UserJourneyActivity : BaseActivity() {

    private val binding by lazy { ActivityUserJourneyBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<UserJournalViewModel>()
    private val adapter by lazy { UserJourneyAdapter(this, viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.user_journal), R.drawable.ic_back)
        binding.tvDate.text = viewModel.likeDateStr
        binding.userJournalRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.userJournalRecyclerView.adapter = adapter
        binding.userJournalRecyclerView.setEmptyView(binding.llEmpty)
        binding.rlDate.setOnClickListener {
            DatePickerDialog(this, { _, y, m, d ->
                viewModel.likeDateStr = "${viewModel.fill0(d)}/${viewModel.fill0(m + 1)}/$y"
                binding.tvDate.text = viewModel.likeDateStr
                viewModel.dataList.clear()
                // The list is cleared and refilled in place because the adapter holds this same
                // dataList instance.
                viewModel.dataList.addAll(DbManager.getInstance().retrieveLogByLatest(viewModel.likeDateStr))
                adapter.notifyDataSetChanged()
            }, viewModel.mYear, viewModel.mMonth, viewModel.mDay).show()
        }
        binding.tvSubmitJournal.setOnClickListener {
            // The description is read at tap time, so edits made after submitting are not sent.
            viewModel.userDesc = binding.etUserDesc.text.toString()
            showLoadingDialog()
            viewModel.userLogsAddLog()
        }
        viewModel.addLogLiveData.observe(this) { result ->
            hideLoadingDialog()
            // The log file is deleted on success and on failure alike, before the result is looked
            // at.
            File(viewModel.logFilePath).delete()
            result.onSuccess {
                showMsgShort(it.msgInfo)
                // Only result code 00000000 closes the screen. Any other code just shows its
                // message.
                if (it.resultCode == "00000000") finish()
            }.onFailure { showMsgShort(it.message) }
        }
    }
}
