package com.milevio.norberen.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickListener
import app.ui.adapter.BookmarkClickListener
import app.ui.adapter.PageCountClickListener
import com.milevio.norberen.databinding.ItemNoteThumbnailBinding
import kotlin.jvm.internal.Ref

/**
 * Page thumbnails of the editor. Each row map holds "thumbnail" (Bitmap), "page_count" (1-based
 * page number) and "bookmark" (Boolean). A click reports the page number to loader; the add-page
 * button after the last page (shown for the full page list) reports -1.
 */
class NotePageThumbnailAdapter : RecyclerView.Adapter<NotePageThumbnailAdapter.ThumbnailViewHolder>() {

    val data: MutableList<MutableMap<String, Any>> = mutableListOf()
    @JvmField
    var loader: ItemClickListener? = null
    @JvmField
    var onBookmarkClickListener: OnBookmarkClickListener? = null
    /**
     * The page number shown as current.
     */
    @JvmField
    var selectedPosition = 1
    var showAddPage = true

    /** NoteEditActivity2's name for loader. */
    var onItemClickListener: ItemClickListener?
        get() = loader
        set(value) {
            loader = value
        }

    interface OnBookmarkClickListener {
        fun onBookmarkClick(pageNum: Int, isBookmark: Boolean)
    }

    class ThumbnailViewHolder(val binding: ItemNoteThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies pages (callers keep their own list) and marks currentPage.
     */
    fun setData(pages: List<Map<String, Any>>, currentPage: Int, showAddPage: Boolean = true) {
        // The row maps are shared with the caller; a bookmark click writes into them.
        val copy = pages.map { it as MutableMap<String, Any> }
        data.clear()
        data.addAll(copy)
        selectedPosition = currentPage
        this.showAddPage = showAddPage
        notifyDataSetChanged()
    }

    fun updatePages(pages: List<Map<String, Any>>, currentPage: Int, showAddPage: Boolean = true) =
        setData(pages, currentPage, showAddPage)

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder =
        ThumbnailViewHolder(ItemNoteThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val binding = holder.binding
        val map = data[position]
        val pageCount = Ref.IntRef()
        pageCount.element = map["page_count"] as Int
        val bookmark = map["bookmark"] as Boolean
        binding.fourthImageView.setImageBitmap(map["thumbnail"] as Bitmap?)
        binding.textView.text = pageCount.element.toString()
        // The page frame and the bookmark mark show their state through the selected flag.
        binding.thirdImageView.isSelected = pageCount.element == selectedPosition
        binding.secondImageView.isSelected = bookmark
        binding.constraintLayout.setOnClickListener(PageCountClickListener(this, position, pageCount))
        binding.secondImageView.setOnClickListener(BookmarkClickListener(this, pageCount, bookmark, map))
        if (showAddPage && position == data.size - 1) {
            binding.firstImageView.visibility = View.VISIBLE
            binding.firstImageView.setOnClickListener { loader?.onItemClick(it, position, -1) }
        } else {
            binding.firstImageView.visibility = View.GONE
        }
    }
}
