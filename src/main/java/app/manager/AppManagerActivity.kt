/*
 * Hosts a two-page app management screen in which a TabLayout and ViewPager show
 * AppFrequencyFragment and InstallTimeFragment, with a search box, an uninstall button and a
 * toolbar wired up in onCreate. onCreate must run first, because it fills the lateinit views, the
 * FlagViewModel and the tab views that the companion helpers read. showPopup builds a sort popup
 * whose radio buttons are preset from the view model's flag map and anchored under a tab view.
 * updateTabCheckbox rebuilds one tab's custom view with a new checkbox drawable. Touches outside a
 * focused EditText hide the soft keyboard, and onResume logs the result of an app-op permission
 * check.
 */
package app.manager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import cleaner.feature.appmanager.module.R
import app.point.state.FlagViewModel
import app.log.Logs
import app.cleanup.appmanager.adapter.TabPagerAdapter
import app.cleanup.installtime.FinishClickListener
import app.cleanup.installtime.BooleanChangeObserver
import app.cleanup.installtime.KeywordObserver
import app.cleanup.installtime.AppFrequencyFragment
import app.cleanup.installtime.EmptyMapObserver
import app.cleanup.installtime.RadioCheckListener
import app.cleanup.installtime.PopupDismissListener
import app.cleanup.installtime.ClearButtonClickListener
import app.cleanup.installtime.FocusChangeListener
import cleaner.feature.appmanager.module.ui.page.SearchTextWatcher
import app.cleanup.installtime.InstallTimeFragment
import app.cleanup.installtime.TabSelectionListener
import app.cleanup.installtime.TabClickListener
import app.progress.context.Resources
import cleaner.runtime.reflect.call.MethodInvoker
import cleaner.runtime.strings.codec.impl.StringDecoderHelper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder
import app.util2.hiddenColor

@Route(path = "/cl/fragment/app_manager") // 应用管理
class AppManagerActivity : AppCompatActivity() {

    /**
     * Backs the ViewPager with the two fragments built in onCreate; it is internal so same-module
     * code can reach the pages.
     */
    internal lateinit var pagerAdapter: TabPagerAdapter
    /**
     * Page order matters: index 0 is AppFrequencyFragment and index 1 is InstallTimeFragment,
     * matching tab positions 0 and 1.
     */
    private lateinit var fragments: ArrayList<Fragment>
    var viewPager : ViewPager? = null
    private var tabLayout: TabLayout? = null
    private lateinit var headerToolbar: Toolbar

    lateinit var searchEditText :EditText
    lateinit var searchButton :ImageView
    lateinit var searchCloseButton :ImageView
    lateinit var middleTextLayout :LinearLayout

    lateinit var unInstallSizeText :TextView
    private lateinit var unInstallButton :LinearLayout
    lateinit var viewModel: FlagViewModel

    /**
     * These tab views are set in onCreate and used by showPopup as the popup width source and the
     * drop-down anchors, so showPopup fails with an uninitialized-property error if called
     * earlier.
     */
    private lateinit var installTimeTab: TabLayout.TabView
    private lateinit var appSizeTab: TabLayout.TabView
    private lateinit var useFrequencyTab: TabLayout.TabView
    /**
     * Replaced on every showPopup call; the previous popup reference is simply overwritten.
     */
    var popupWindow: PopupWindow? = null

    private lateinit var titleLayout : LinearLayout

    /**
     * The event is always passed to super afterwards, so hiding the keyboard never swallows the
     * touch that caused it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Both the view location and the event coordinates are window-relative; e.g. an EditText at
     * (40,100) sized 200x50 gives right=240, so a touch at x=300 counts as outside and returns
     * true.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent):Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so a touch exactly on the field's edge counts as
            // outside; any non-EditText focus, or no focus, returns false.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    fun hideKeyboard(token: IBinder?) {
        // A null token, as when nothing has focus, makes this a no-op.
        if (token != null) {
            // Falls back to the typed getSystemService lookup when the first lookup returns null.
            val im: InputMethodManager = (getSystemService(StringDecoder.decode(byteArrayOf(), 47)) ?: getSystemService(InputMethodManager::class.java)) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        window.statusBarColor = Color.TRANSPARENT //设置状态栏透明
        val decorView = window.decorView
        MethodInvoker.invoke(byteArrayOf(), 116, decorView, 1280)
        // Display cutout modes exist only from API 28, so older devices keep the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes //设置异形屏直接全屏显示
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        titleLayout = findViewById(R.id.title_layout)
        headerToolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById<ViewPager>(R.id.viewPager)
        tabLayout = findViewById<TabLayout>(R.id.tabs)
        searchEditText = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleTextLayout = findViewById(R.id.middle_text)
        val unInstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)
        unInstallSizeText = findViewById(R.id.unInstall_btn_size)
        unInstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!


        // The view model must be in place before any popup opens, since showPopup reads its
        // flagState to preset the radio buttons.
        viewModel = ViewModelProvider(this).get(FlagViewModel::class.java)
        viewModel.titleState.observe(this, KeywordObserver<Any>(this))
        viewModel.flagState.observe(this, EmptyMapObserver)
        viewModel.enabledState.observe(this, BooleanChangeObserver)

        //设置标题栏
        titleLayout.setBackgroundResource(android.R.color.transparent)
        headerToolbar.navigationIcon = Resources.getDrawable(R.drawable.app_manager_back, null)
        headerToolbar.setNavigationOnClickListener (FinishClickListener(this))
        headerToolbar.setTitleTextColor(hiddenColor(StringDecoder.decode(byteArrayOf(), 129), Color.BLACK)) //设置标题颜色
        headerToolbar.title = StringDecoder.decode(byteArrayOf(), 79)

        searchEditText.onFocusChangeListener = FocusChangeListener(this)
        searchCloseButton.setOnClickListener(ClearButtonClickListener(this))
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        unInstallButton.setOnClickListener (TabClickListener(this))

        // Three titles are built and the first is dropped, leaving two tabs that line up with the
        // two fragments.
        val tabList = ArrayList<String>()
        tabList.add(StringDecoder.decode(byteArrayOf(), 212))
        tabList.add(StringDecoderHelper.decode(byteArrayOf(), 45))
        tabList.add(StringDecoder.decode(byteArrayOf(), 75))
        tabList.removeAt(0)
        for (i in tabList.indices) {
            tabLayout?.let {
                val tab: TabLayout.Tab = it.newTab().setText(tabList[i])
                // Only the first added tab is selected, because tabCount is 0 just for that call.
                it.addTab(tab, it.tabCount == 0)
            }
        }
        val checkboxResId : Int = R.drawable.app_manager_pop_up
        // Each tab gets an inflated custom view carrying its title and the pop-up checkbox
        // drawable; the same layout is rebuilt later by updateTabCheckbox.
        for (index in tabList.indices) {
            val v = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tv = v?.findViewById<TextView>(R.id.tv)
            val check = v?.findViewById<ImageView>(R.id.popup_item_checkbox)
            tv!!.text = tabList.get(index)
            check!!.background = getResources().getDrawable(checkboxResId)
            tabLayout?.getTabAt(index)?.setCustomView(v)
        }

        val firstTab = tabLayout?.getTabAt(0)
        val secondTab = tabLayout?.getTabAt(1)
        // The non-null assertions throw if tabLayout is missing or holds fewer than two tabs.
        installTimeTab = firstTab?.view!!
        useFrequencyTab = installTimeTab // the first tab holds the usage-frequency page (fragments[0])
        appSizeTab = secondTab?.view!!

        //初始化Fragment
        fragments = ArrayList()
        fragments.add(AppFrequencyFragment())
        fragments.add(InstallTimeFragment())

        //关联Fragment
        pagerAdapter = TabPagerAdapter(supportFragmentManager, fragments)
        //设置Adapter

        viewPager?.adapter = pagerAdapter
        // With two pages, an offscreen limit of 3 keeps both fragments alive while swiping.
        viewPager?.currentItem=0
        viewPager?.offscreenPageLimit = 3
        //给ViewPager设置好PagetChange监听
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        //给TabLayout设置好Tab的点击监听
        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))
    }

    /**
     * Logs a boolean built from an app-op check for this app's own uid and package name.
     */
    override fun onResume() {
        super.onResume()
        val tag = StringDecoderHelper.decode(byteArrayOf(), 127)
        val message = StringDecoder.decode(byteArrayOf(), 196) +
                run {
                    val appOps = (getSystemService(StringDecoder.decode(byteArrayOf(), 232)) ?: getSystemService(AppOpsManager::class.java)) as AppOpsManager
                    val mode = appOps.checkOpNoThrow(StringDecoder.decode(byteArrayOf(), 145),
                            Process.myUid(), getPackageName())
                    // MODE_DEFAULT defers to the plain permission check; any other mode is true
                    // only for MODE_ALLOWED, so MODE_IGNORED logs "false".
                    if (mode == AppOpsManager.MODE_DEFAULT) {
                        checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 180)) == PackageManager.PERMISSION_GRANTED
                    } else {
                        (mode == AppOpsManager.MODE_ALLOWED)
                    }
                }.toString()
        Logs.log(tag, message)
    }

    companion object {
        @JvmField
        val placeholderInt: Int = 0

        /**
         * The sort key picks both the popup layout and which flag-map entries preset the radio
         * buttons, so the layout, the preset and the anchor follow the same key.
         */
        @JvmStatic
        fun showPopup(dp:AppManagerActivity,sort:String) {
            val inflater = LayoutInflater.from(dp)
            // A sort matching neither decoded key falls back to the install-time layout.
            val layout = inflater.inflate(when(sort){
                StringDecoderHelper.decode(byteArrayOf(),165)->R.layout.cleanup_app_manager_popup_window_use_frequency
                StringDecoderHelper.decode(byteArrayOf(),252)->R.layout.cleanup_app_manager_popup_window_app_size
                else->R.layout.cleanup_app_manager_popup_window_install_time
            }, null)
            val rbOne = layout.findViewById<RadioButton>(R.id.btnOne)
            val rbTwo = layout.findViewById<RadioButton>(R.id.btnTwo)
            val viewModel=dp.viewModel
            // Flag keys come in pairs, 1–2, 3–4 and 5–6, one pair per sort; a null map or a
            // missing key leaves that button unchecked.
            when(sort){
                StringDecoder.decode(byteArrayOf(),11)->{
                    if (viewModel.flagState.value?.get(1)==true) rbOne.isChecked=true
                    if (viewModel.flagState.value?.get(2)==true) rbTwo.isChecked=true
                }
                StringDecoder.decode(byteArrayOf(),241)->{
                    if (viewModel.flagState.value?.get(3)==true) rbOne.isChecked=true
                    if (viewModel.flagState.value?.get(4)==true) rbTwo.isChecked=true
                }
                else->{
                    if (viewModel.flagState.value?.get(5)==true) rbOne.isChecked=true
                    if (viewModel.flagState.value?.get(6)==true) rbTwo.isChecked=true
                }
            }
            val group = layout.findViewById<RadioGroup>(R.id.popupList)
            // Width follows the first tab plus 100 px and height is fixed at 200 px; e.g. a 300 px
            // tab gives a 400x200 popup.
            dp.popupWindow = PopupWindow(layout, dp.installTimeTab.width+100, 200)
            dp.popupWindow!!.setBackgroundDrawable(dp.getResources().getDrawable(R.drawable.bg_pop_window))
            // Setting a background drawable together with outside-touchable lets a tap outside the
            // popup dismiss it.
            dp.popupWindow!!.isOutsideTouchable = true
            // If the sort matches none of these keys the popup is created but never shown, though
            // both listeners below are still attached.
            when(sort){
                StringDecoder.decode(byteArrayOf(),191)->dp.popupWindow?.showAsDropDown(dp.appSizeTab,0,0)
                StringDecoder.decode(byteArrayOf(),87)->dp.popupWindow!!.showAsDropDown(dp.useFrequencyTab,0,0)
                StringDecoderHelper.decode(byteArrayOf(),244)->dp.popupWindow!!.showAsDropDown(dp.installTimeTab,0,0)
            }
            // Listeners are attached after the presets are applied, so setting the initial checked
            // buttons does not reach RadioCheckListener.
            group.setOnCheckedChangeListener(RadioCheckListener(dp,sort))
            dp.popupWindow?.setOnDismissListener(PopupDismissListener(dp,sort))
        }

        // Rebuilds the custom view of the tab at the given position with the given checkbox drawable
        @JvmStatic
        fun updateTabCheckbox(dp: AppManagerActivity, checkboxResId: Int, position: Int) {
            val tabList = ArrayList<String>()
            tabList.add(StringDecoder.decode(byteArrayOf(), 155))
            tabList.add(StringDecoderHelper.decode(byteArrayOf(), 100))
            tabList.add(StringDecoder.decode(byteArrayOf(), 152))
            // Dropping the first entry keeps positions aligned with onCreate, so position 0 takes
            // the second string and any position above 1 throws IndexOutOfBoundsException.
            tabList.removeAt(0)
            val v = LayoutInflater.from(dp).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tv = v.findViewById<TextView>(R.id.tv)
            val check = v.findViewById<ImageView>(R.id.popup_item_checkbox)
            check.background = dp.getResources().getDrawable(checkboxResId)
            tv.text = tabList[position]
            // The old custom view is cleared before the freshly inflated one is installed; a
            // missing tab at that position makes both calls no-ops.
            dp.tabLayout?.getTabAt(position)?.setCustomView(null as View?)
            dp.tabLayout?.getTabAt(position)?.setCustomView(v)
        }
    }
}
