/*
 * Binds each ChildRecord in records to a row showing its name, its duration as HH:mm:ss and its
 * creation time. Taps on the image and on the content area go to ChildClickListener and
 * MultiClickListener along with this adapter. The context is taken from the first parent seen in
 * onCreateViewHolder, and binding relies on it being set.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickListener
import app.ui.adapter.ChildClickListener
import app.ui.adapter.CalendarFactory
import app.ui.adapter.CalendarMillis
import app.ui.adapter.DateFormatter
import app.ui.adapter.DatePrefixFormatter
import app.ui.adapter.MultiClickListener
import com.milevio.norberen.R
import com.milevio.norberen.bean.ChildRecord
import com.milevio.norberen.databinding.ItemChildRecordBinding
import com.milevio.norberen.widget.SwipeRecycleView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ChildRecordAdapter(@JvmField val swipeRecycleView: SwipeRecycleView? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder> () {
    /**
     * Backing list for getItemCount and onBindViewHolder; callers change it and notify the adapter
     * themselves.
     */
    val records = mutableListOf<ChildRecord>()
    var listener: ItemClickListener? = null
    var context: Context? = null

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ChildRecordViewHolder
        val record = records[position]
        val binding = holder.binding
        binding.firstTextView.text = record.name

        val millis: Long = record.duration
        val date = Date(millis)
        // Formatting the millis as a time of day in GMT turns them into elapsed time: 3,723,000 ms
        // gives 01:02:03. HH wraps at 24, so 90,000,000 ms (25 hours) shows 01:00:00.
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        val duration = simpleDateFormat.format(date)
        binding.thirdTextView.text = context!!.getString(R.string.duration) + ": $duration"

        val createTime = record.create_time
        // Built from a calendar with hour, minute, second and millisecond set to 0. Records
        // created after it get the 今天 prefix and just HH:mm; older ones get the full yyyy/MM/dd
        // HH:mm.
        val todayMillis = CalendarMillis.toMillis(CalendarFactory.createCalendar(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0), Calendar.SECOND, 0, Calendar.MILLISECOND, 0)
        val date1 = Date(createTime)
        binding.secondTextView.text =
            if (createTime > todayMillis) DatePrefixFormatter.formatWithPrefix("HH:mm", date1, "今天 ")
            else DateFormatter.formatDate("yyyy/MM/dd HH:mm", date1, "simpleDateFormat.format(date)")

        // The image listener gets the bound position; the content area listener gets only the
        // adapter.
        binding.imageView.setOnClickListener(ChildClickListener(this@ChildRecordAdapter, position, 0))
        binding.contentLayout.setOnClickListener(MultiClickListener(this@ChildRecordAdapter, 0))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        val binding = ItemChildRecordBinding.inflate(LayoutInflater.from(parent.context))
        return ChildRecordViewHolder(binding)
    }

    class ChildRecordViewHolder(val binding: ItemChildRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
