/*
 * Fills a three-page pager and keeps the page-indicator dots in step with it. initViews turns each
 * (image, title, message) triple into a map for the adapter, and initListeners recolors the dots
 * whenever a page is selected.
 */
package com.milevio.norberen.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.listener.ClickDispatchListener
import com.milevio.norberen.R
import com.milevio.norberen.adapter.GuideAdapter
import com.milevio.norberen.databinding.ActivityGuideBinding

/**
 * First-launch guide: three pages; the button on the last one opens the home screen.
 */
class GuideActivity : BaseActivity() {

    companion object {
        const val initialPage = 0
    }

    private val binding: ActivityGuideBinding by lazy { ActivityGuideBinding.inflate(layoutInflater) }

    private val adapter = GuideAdapter()

    override fun initViews() {
        setContentView(binding.root)
        // Only the first page's image depends on the locale string. Any value other than the three
        // listed falls back to the English image.
        val firstPage = when (getString(R.string.locale)) {
            "zh-rCN" -> R.drawable.guide_pages_1_zh_rcn
            "zh-rTW" -> R.drawable.guide_pages_1_zh_rtw
            "es" -> R.drawable.guide_pages_1_es
            else -> R.drawable.guide_pages_1_en
        }
        val pages = listOf(
            Triple(firstPage, R.string.guide_banner_title1, R.string.guide_banner_text1),
            Triple(R.drawable.guide_pages_2, R.string.guide_banner_title2, R.string.guide_banner_text2),
            Triple(R.drawable.guide_pages_3, R.string.guide_banner_title3, R.string.guide_banner_text3)
        )
        for ((img, title, message) in pages) {
            // The title and message are resolved to text here, while the image stays a resource id
            // under "img_id".
            adapter.items.add(mapOf("img_id" to img, "title" to getString(title), "message" to getString(message)))
        }
        adapter.clickListener = ClickDispatchListener(this, 0)
        binding.guidePager.adapter = adapter
    }

    override fun initListeners() {
        binding.guidePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val dots = listOf<View>(binding.guideDotOne, binding.guideDotTwo, binding.guideDotThree)
                // Only the dot whose index equals the selected position gets the focused shape. A
                // position above 2 leaves all three unfocused.
                dots.forEachIndexed { i, dot ->
                    dot.setBackgroundResource(if (i == position) R.drawable.shape_guide_focused else R.drawable.shape_guide_un_focused)
                }
            }
        })
    }
}
