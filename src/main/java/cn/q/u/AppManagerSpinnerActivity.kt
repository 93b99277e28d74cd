/*
 * Shows a spinner filled with five labels produced at runtime by two decoder classes, and toggles
 * the spinner's visibility on touch and focus. onCreate fills items first, then builds the adapter
 * over that list and attaches it, so every label is present before the spinner is laid out.
 * Touching the spinner makes it invisible but still lets the touch open the dropdown. Any later
 * focus change shows it again. Selections reach a listener but are not acted on.
 */
package cn.q.u

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.crypto.StringDecoder
import app.crypto.codec.XorBase64Decoder

class AppManagerSpinnerActivity : Activity() {

    /**
     * Nullable and assigned in onCreate; the !! uses below throw if the layout has no view with id
     * spinner1.
     */
    var spinner: Spinner? = null
    var adapter: ArrayAdapter<String>? = null
    val items: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)

        // 添加数据项
        this.items.add(StringDecoder.decrypt(byteArrayOf(), 211))
        this.items.add(StringDecoder.decrypt(byteArrayOf(), 210))
        this.items.add(XorBase64Decoder.decode(byteArrayOf(), 177))
        this.items.add(StringDecoder.decrypt(byteArrayOf(), 36))
        this.items.add(XorBase64Decoder.decode(byteArrayOf(), 148))

        spinner = findViewById<Spinner>(R.id.spinner1)
        adapter = ArrayAdapter<String>(
            this,
            R.layout.simple_spinner_item,
            items
        )
        adapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        spinner!!.setAdapter(adapter)
        // Both callbacks of this listener are empty, so the chosen position is neither stored nor
        // used.
        spinner!!.onItemSelectedListener = EmptyItemSelectedListener()

        // 触摸时隐藏
        spinner!!.setOnTouchListener(HideOnTouchListener)

        // 聚焦监听
        spinner!!.setOnFocusChangeListener(ShowOnFocusListener)
    }

    class EmptyItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * 触摸时隐藏 Spinner，不消费事件
     */
    object HideOnTouchListener : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent?): Boolean {
            view.setVisibility(View.INVISIBLE)
            // Returning false leaves the touch unconsumed, so the spinner still handles it after
            // being hidden.
            return false
        }
    }

    /**
     * 焦点变化时显示 Spinner
     */
    object ShowOnFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // hasFocus is ignored: gaining and losing focus both set the view to VISIBLE.
            view.setVisibility(View.VISIBLE)
        }
    }
}
