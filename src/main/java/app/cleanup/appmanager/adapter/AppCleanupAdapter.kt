/*
 * Shows installed-app items in a RecyclerView list, each row with a checkbox, and acts on the rows
 * that are checked. Selection is stored in the activity-scoped FlagViewModel's namedFlags map,
 * keyed by each item's title, so checked states survive view recycling. Those flags are read by
 * onBindViewHolder, updateSelectedSize and uninstallSelected. Rows are found by position through
 * elementAt on the set, so row order follows the set's iteration order. updateItems swaps in a new
 * set and redraws every row.
 */
package app.cleanup.appmanager.adapter

import app.cleanup.appmanager.main.R
import app.media.model.MediaItem
import app.cleanup.appmanager.main.model.MediaUtils
import app.point.state.FlagViewModel
import app.log.Logs as LogUtils
import app.progress.context.getApplicationContext2
import app.guard.builder.basic.SuffixBuilder
import app.guard.text.codec.basic.StringDecoder
import app.manager.AppManagerActivity
import oO00o0.oOO0OO00.oO0oOO0O

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * showDate chooses the second text line of a row: a formatted date taken from duration when true,
 * or a phrase about the time since last use when false.
 */
class AppCleanupAdapter(
    var items: MutableSet<MediaItem>,
    val activity: Activity,
    var showDate: Boolean
) : RecyclerView.Adapter<AppCleanupAdapter.AppViewHolder>() {

    /**
     * Because the provider is scoped to the activity, every user of FlagViewModel in that activity
     * sees the same flags and states.
     */
    var viewModel: FlagViewModel
    /**
     * Must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemSelectListener: OnItemSelectListener
    /**
     * Sum of fileSize over the current items. It is recomputed only in init and updateItems and
     * never depends on the selection.
     */
    var totalSize: BigDecimal = BigDecimal.ZERO

    /**
     * The cast makes construction throw ClassCastException unless activity is an
     * AppManagerActivity.
     */
    init {
        viewModel =
            ViewModelProvider(activity as AppManagerActivity).get(
                FlagViewModel::class.java
            )
        // Every title starts unchecked, and items that share a title share one flag. Unlike
        // updateItems, zero-size items are kept here and counted.
        items.forEach {
            viewModel.namedFlags[it.title] = false
            totalSize += BigDecimal(it.fileSize)
        }
        activity.packageManager // 获取应用管理器
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) { items.size } else 0
    }

    /**
     * The id is just the position, so row 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Resets the sum to zero, then adds the size of each flagged item. For example, flagged sizes
     * of 1000 and 2500 give 3500.
     */
    fun updateSelectedSize() {
        viewModel.amountState.value = BigDecimal.ZERO
        items.forEach {
            if (viewModel.namedFlags[it.title] == true) {
                viewModel.amountState.value = viewModel.amountState.value?.add(BigDecimal(it.fileSize))
            }
        }
        viewModel.titleState.value =
            viewModel.amountState.value?.let {
                // The short formatted size is placed between a decoded prefix and a suffix.
                // titleState becomes null only if amountState is null.
                SuffixBuilder.appendSuffix(
                    byteArrayOf(), 163,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 140))
                        .append(Formatter.formatShortFileSize(getApplicationContext2(), it.toLong()))
                ).toString()
            }
    }

    /**
     * 执行卸载操作
     */
    fun uninstallSelected() {
        // Counts how many flagged items got an activity started for them.
        var index = 0
        items.forEach {
            if (viewModel.namedFlags[it.title] == true) {
                val currentPackage = it.title
                val intent = Intent()
                intent.action = StringDecoder.decode(byteArrayOf(), 158)
                intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 39) + currentPackage)
                // One activity is started per flagged item, in set order. Flags are not cleared
                // here, so calling again starts the same items again.
                ContextCompat.startActivity(activity, intent, null)
                index++
            }
        }
        notifyDataSetChanged()
        // enabledState is set only when at least one intent went out. With none flagged, a toast
        // is shown instead.
        if (index > 0) {
            viewModel.enabledState.value = true
        }
        if (index == 0) {
            Toast.makeText(activity, StringDecoder.decode(byteArrayOf(), 133), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * item view 对象
     */
    class AppViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon = itemView.findViewById<ImageView>(R.id.iv_appIcon)
        val name = itemView.findViewById<TextView>(R.id.tv_appName)
        val noUseTime = itemView.findViewById<TextView>(R.id.tv_appNoUseTime)
        val size = itemView.findViewById<TextView>(R.id.tv_appSize)
        val checkBox = itemView.findViewById<CheckBox>(R.id.app_select)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: AppViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // 应用图标
        holder.icon.setImageDrawable(items.elementAt(position).icon)
        // 应用名称
        holder.name.text = items.elementAt(position).subtitle
        // 应用日期
        val lastTIme = MediaUtils.getLastUsedTime(activity, items.elementAt(position).title)
        // A duration of 0 gives empty text. Otherwise the duration is formatted with Locale.CHINA,
        // and a result starting with the decoded prefix is swapped for fixed text.
        holder.noUseTime.text = if (showDate) {
            if (items.elementAt(position).duration == 0L) {
                ""
            } else {
                val format = SimpleDateFormat(
                    StringDecoder.decode(byteArrayOf(), 72), Locale.CHINA
                )
                val sdf = format.format(Date(items.elementAt(position).duration))
                if (sdf.startsWith(StringDecoder.decode(byteArrayOf(), 143))) {
                    oO0oOO0O.oooooooo(byteArrayOf(), 110)
                } else {
                    format.format(Date(items.elementAt(position).duration))
                }
            }
        } else {
            // 按距上次使用的时长给出描述
            if (lastTIme == null) {
                // An app with no last-used time gets fixed text.
                oO0oOO0O.oooooooo(byteArrayOf(), 115)
            } else {
                val elapsed = System.currentTimeMillis() - lastTIme
                // A stored time of 0, or one in the future (negative elapsed), each get their own
                // fixed text.
                if (lastTIme == 0L) {
                    oO0oOO0O.oooooooo(byteArrayOf(), 54)
                } else if (elapsed < 0L) {
                    oO0oOO0O.oooooooo(byteArrayOf(), 20)
                } else {
                    // The constants are milliseconds per week, day, hour and minute.
                    val weeks = elapsed / 604800000
                    val days = elapsed / 86400000
                    // A month here is a block of 30 days, so 45 days gives months = 1.
                    val months = days / 30
                    val hours = elapsed / 3600000
                    val minutes = elapsed / 60000
                    val monthCount = months.toInt()
                    // With 0 months, fewer than 24 hours gives fixed text. Otherwise the day count
                    // gets a suffix, so 5 days becomes "5" plus the suffix.
                    val text = if (monthCount == 0) {
                        if (hours.toInt() < 24) {
                            oO0oOO0O.oooooooo(byteArrayOf(), 201)
                        } else {
                            SuffixBuilder.appendSuffix(byteArrayOf(), 37, StringBuilder().append(days.toInt()))
                        }
                    } else if (1 > monthCount || 11 < monthCount) {
                        // 12 months covers days 360 to 389. Below 365 it shows the count with
                        // trailing text, exactly 365 gives one fixed text, and above 365 gives
                        // another. Thirteen months or more falls to the text below.
                        if (monthCount == 12) {
                            val dayCount = days.toInt()
                            if (dayCount < 365) {
                                SuffixBuilder.appendTrailing(
                                    byteArrayOf(), 80,
                                    StringBuilder().append("").append(monthCount)
                                )
                            } else if (dayCount == 365) {
                                StringDecoder.decode(byteArrayOf(), 233)
                            } else {
                                oO0oOO0O.oooooooo(byteArrayOf(), 161)
                            }
                        } else {
                            oO0oOO0O.oooooooo(byteArrayOf(), 37)
                        }
                    } else {
                        // Months 1 to 11 show the count plus a suffix. For example, 100 days gives
                        // 3.
                        SuffixBuilder.appendSuffix(
                            byteArrayOf(), 97,
                            StringBuilder().append("").append(monthCount)
                        )
                    }
                    text.toString()
                }
            }
        }

        // 应用大小
        holder.size.text =
            if (!TextUtils.isEmpty(items.elementAt(position).filePath)) {
                // The size comes from the file on disk at filePath, not from fileSize. File.length
                // returns 0 when the file is missing.
                Formatter.formatShortFileSize(
                    getApplicationContext2(),
                    File(items.elementAt(position).filePath).length()
                )
            } else {
                ""
            }

        // android.icu.text.SimpleDateFormat needs API 24, so the log line is written only on N or
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val date = if (lastTIme != null) {
                android.icu.text.SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 92)).format(lastTIme)
            } else {
                null
            }
            val simpleName = StringDecoder.decode(byteArrayOf(), 242)
            LogUtils.log(
                simpleName,
                StringDecoder.decode(byteArrayOf(), 88) + items.elementAt(position).subtitle +
                    StringDecoder.decode(byteArrayOf(), 214) + oO0oOO0O.oooooooo(byteArrayOf(), 228) +
                    items.elementAt(position).title + oO0oOO0O.oooooooo(byteArrayOf(), 218) +
                    StringDecoder.decode(byteArrayOf(), 241) + lastTIme +
                    oO0oOO0O.oooooooo(byteArrayOf(), 24) + oO0oOO0O.oooooooo(byteArrayOf(), 141) + date
            )
        }
        // The old listener is removed first, so setting isChecked on a recycled view does not fire
        // the previous row's listener and change its flag.
        holder.checkBox.setOnCheckedChangeListener(null)
        // A title missing from namedFlags reads as unchecked, because the check compares with
        // true.
        holder.checkBox.isChecked = viewModel.namedFlags[items.elementAt(position).title] == true
        // Both listeners capture the position at bind time.
        holder.checkBox.setOnCheckedChangeListener(TabCheckListener(this, position))
        holder.itemView.setOnClickListener(TabClickListener(this, position))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cleanup_item_app_manager, parent, false
            )
        )
    }

    /**
     * 刷新数据
     */
    fun updateItems(items: MutableSet<MediaItem>) {
        // Entries with a fileSize of 0 are removed from the caller's own set, in place.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        // totalSize is rebuilt from the filtered set. Flags for new titles are not reset here.
        totalSize = BigDecimal.ZERO
        items.forEach {
            totalSize += BigDecimal(it.fileSize)
        }
        // 这里需要绑定一下view，更改数据
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * 选择应用的回调
     */
    fun interface OnItemSelectListener {
        /**
         * position is the row position in the adapter.
         */
        fun onItemSelected(position: Int)
    }

}
