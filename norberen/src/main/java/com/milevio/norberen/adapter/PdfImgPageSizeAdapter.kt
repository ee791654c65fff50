/*
 * Shows page bitmaps as numbered thumbnails and gives pages whose positions are in selectedPages a
 * different divider color. Both lists are filled and changed from outside, and each bind reads
 * both. Each row gets a PdfPageClickListener that holds the adapter and the row's position.
 * context comes from the first parent unless it was set earlier.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemPdfPageSizeImgBinding
import app.ui.adapter.PdfPageClickListener
import app.callback.ItemClickListener
import app.work.ViewUtils

class PdfImgPageSizeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val bitmaps = mutableListOf<Bitmap>()
    @JvmField
    val selectedPages = mutableListOf<Int>()
    @JvmField
    var clickListener: ItemClickListener? = null
    var context: Context? = null

    override fun getItemCount(): Int {
        return bitmaps.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (this.context == null) {
            this.context = parent.context
        }
        val binding = ItemPdfPageSizeImgBinding.inflate(LayoutInflater.from(parent.context))
        return PdfImgPageSizeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PdfImgPageSizeViewHolder
        val item = bitmaps[position]
        viewHolder.binding.pageImage.setImageBitmap(item)
        // Membership scan. Example: with selectedPages [0, 2], rows 0 and 2 get the first color
        // and row 1 the second.
        var isChecked = false
        for (i in selectedPages) {
            if (i == position) {
                isChecked = true
            }
        }
        if (isChecked) {
            viewHolder.binding.divider.setBackgroundColor(
                ViewUtils.getColor(
                    context!!, 2131034166
                )
            )
        } else {
            viewHolder.binding.divider.setBackgroundColor(
                ViewUtils.getColor(
                    context!!,
                    2131034192
                )
            )
        }
        // The shown number is one-based, so position 0 reads "1".
        viewHolder.binding.pageSizeText.setText("${position + 1}")
        viewHolder.binding.rootLayout.setOnClickListener(PdfPageClickListener(this, position))
    }
}
