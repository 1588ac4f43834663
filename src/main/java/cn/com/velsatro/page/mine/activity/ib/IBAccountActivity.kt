package cn.com.velsatro.page.mine.activity.ib

import android.os.Bundle
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.databinding.ActivityIbAccountBinding
import cn.com.velsatro.page.mine.fragment.IBActiveCustomersFragment
import cn.com.velsatro.page.mine.fragment.IBSilenceCustomersFragment

/**
 * @description: 我的会员: the IB account's clients, the active ones above the silent ones
 */
class IBAccountActivity : BaseActivity() {

    private val binding by lazy { ActivityIbAccountBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.my_clients), R.drawable.ic_back)
        binding.tvIbAccount.text = intent.extras?.getString("ibAccountId").orEmpty()
        binding.refreshLayout.visibility = View.GONE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.rl_root, IBActiveCustomersFragment())
                .add(R.id.rl_root, IBSilenceCustomersFragment())
                .commit()
        }
    }
}
