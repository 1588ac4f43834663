package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.databinding.ActivityTransferTipsBinding

/**
 * @description: 转账说明
 */
class TransferTipsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Static screen: the binding is inflated only for its root view, and no data is bound.
        setContentView(ActivityTransferTipsBinding.inflate(layoutInflater).root)
        initTitleLeft(getString(R.string.transfer_tips), R.drawable.ic_back)
    }
}
