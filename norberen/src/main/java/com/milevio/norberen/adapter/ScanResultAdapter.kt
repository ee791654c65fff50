/*
 * Builds each text page for a ViewPager when asked. The inflated view is added to the container
 * and returned as the page's key, which isViewFromObject matches by identity and destroyItem
 * removes.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.milevio.norberen.databinding.ItemScanResultBinding

/**
 * One page per recognised text, in the order of the photos.
 */
class ScanResultAdapter(private val context: Context, private val results: List<String>?) : PagerAdapter() {

    /**
     * A null list counts as zero pages, so instantiateItem's !! is reached only with a list.
     */
    override fun getCount(): Int = results?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemScanResultBinding.inflate(LayoutInflater.from(context), container, false)
        binding.tvResult.text = results!![position]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
