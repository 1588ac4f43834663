package cn.com.velsatro.page.common.activity

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.databinding.CommonActivityPhotoBinding
import cn.com.velsatro.page.common.adapter.PhotoPagerAdapter

/**
 * Full-screen gallery of the "imageslist" urls, opened at "images_position"; the pager cycles through the urls.
 */
class PhotoActivity : BaseActivity() {

    private val binding by lazy { CommonActivityPhotoBinding.inflate(layoutInflater) }
    private var images: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // A missing extra becomes an empty list, so later code never sees null.
        images = intent.getStringArrayListExtra("imageslist").orEmpty()
    }

    override fun initView() {
        super.initView()
        // Finishing before the adapter is set keeps coerceIn below valid. With zero images it
        // would get an empty range and throw, and showNum would divide by zero.
        if (images.isEmpty()) {
            finish()
            return
        }
        binding.viewpager.adapter = PhotoPagerAdapter(supportFragmentManager, images)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showNum(position)
        })
        // An out-of-range start is clamped: with 3 images, 5 becomes 2 and -1 becomes 0.
        val position = intent.getIntExtra("images_position", 0).coerceIn(0, images.size - 1)
        binding.viewpager.currentItem = position
        // Called directly so the counter is filled even when no page change is dispatched for the
        // initial item.
        showNum(position)
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun showNum(position: Int) {
        // The modulo keeps the counter within the url count: position 4 with 3 images shows "2/3".
        binding.tvNum.text = "${position % images.size + 1}/${images.size}"
    }
}
