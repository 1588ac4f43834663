/*
 * Shows one of two onboarding pages, choosing the background image, title and description from the
 * welcome_page argument. The page number is read in onCreate and applied in onViewCreated, once
 * the view binding exists.
 */
package cn.com.velsatro.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseFragment
import cn.com.velsatro.databinding.FragmentWelcomeBinding

class WelcomeFragment : BaseFragment() {
    private lateinit var binding: FragmentWelcomeBinding
    private var page : Int?= 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, and page 0 matches no branch below,
            // so the layout keeps its own content; with no arguments at all, page stays 1.
            page = it.getInt("welcome_page")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (page) {
            1 ->{
                binding.ivWelcomeBg.setImageResource(R.mipmap.welcom_bg1)
                binding.tvTitle.text = getString(R.string.welcome_title)
                binding.tvDesc.text = getString(R.string.welcome_desc)
            }
            2 ->{
                binding.ivWelcomeBg.setImageResource(R.mipmap.welcom_bg2)
                binding.tvTitle.text = getString(R.string.welcome_title2)
                binding.tvDesc.text = getString(R.string.welcome_desc2)
            }
        }

    }

}
