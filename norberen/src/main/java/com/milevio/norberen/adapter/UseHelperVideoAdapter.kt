/*
 * Lists help videos as full-width rows 54 dp tall, each titled from video.title according to the
 * locale string resource. Callers fill videos directly, and this adapter never notifies by itself.
 * Each bind attaches a UseHelperVideoClickListener holding the adapter, the position and the
 * video. The context is taken from the first parent and must be set before binding, because
 * onBindViewHolder dereferences it.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickListener
import com.milevio.norberen.R
import com.milevio.norberen.bean.VideoData
import com.milevio.norberen.databinding.ItemUseHelperVideoBinding
import app.ui.adapter.UseHelperVideoClickListener
import me.jessyan.autosize.utils.AutoSizeUtils

class UseHelperVideoAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val videos: MutableList<VideoData> = ArrayList()
    var context: Context? = null
    @JvmField
    var listener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as UseHelperVideoViewHolder
        val video = videos[position]
        // Pick the title matching the app's current language, English by default
        val title = when(context!!.getString(R.string.locale)) {
            "zh-rCN" -> video.title.zh_cn
            "zh-rTW" -> video.title.zh_hk
            "en" -> video.title.en
            "es" -> video.title.es
            else -> video.title.en
        }
        holder.binding.titleText.text = title
        // The position passed is the index at bind time, so the listener keeps it until the row is
        // bound again.
        val listener = UseHelperVideoClickListener(this, position, video)
        holder.binding.rootLayout.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(context == null) {
            context = parent.context
        }
        val binding = ItemUseHelperVideoBinding.inflate(LayoutInflater.from(parent.context))
        val height = AutoSizeUtils.dp2px(context, 54f)
        // Uses RecyclerView.LayoutParams because the row is a direct child of the list; its width
        // fills the list.
        binding.rootLayout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return UseHelperVideoViewHolder(binding)
    }

}
