/*
 * Shows a searchable, indexed list of cities read from a local database, with a header holding the
 * located city, recently chosen cities and hot cities. onCreate calls initView once, which reads
 * Options from the intent, styles the title bar, loads the cities and index labels, builds the
 * header buttons, and wires up the side bar and search field. Every selection path (search
 * suggestion, header button, located-city row) ends in selectCity. selectCity resolves a code,
 * records it with a timestamp in a table, posts the record on EventBus and returns it as the
 * activity result. A StringHolder event delivered on the main thread triggers the lookup of the
 * located city, which updateLocation then shows in the header.
 */
package com.tz.gg.zz.citypicker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tz.gg.zz.citypicker.bean.Options;
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import base.codec.StringDecoder;
import base.ui.activity.TransitionHost;

import lib.picker.city.impl.core.R;
import com.tz.gg.zz.citypicker.adapter.CityGroupAdapter;
import com.tz.gg.zz.citypicker.adapter.CitySearchAdapter;
import com.tz.gg.zz.citypicker.data.CityRepository;
import app.model4.ModelBase;
import app.model4.ParcelableRecord;
import app.model4.StringHolder;
import lib.picker.city.impl.core.util.DensityUtils;
import lib.picker.city.impl.core.util.DrawableUtils;
import app.util.res.ResourceUtils;
import com.tz.gg.zz.citypicker.views.pull2refresh.listener.Marker;
import lib.text.crypt.codec.impl.StringDecryptorHelper;
import lib.text.format.helper.CitySQLHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This one instance handles clicks, side bar index picks, suggestion item clicks and search text
 * changes, so every handler below reads and writes the same fields.
 */
public class CityPickerActivity extends TransitionHost implements View.OnClickListener, Marker, WaveSideBar.OnSelectIndexItemListener, AdapterView.OnItemClickListener, TextWatcher {
    public Options options;

    public AutoCompleteTextView searchInput;
    public RefreshRecyclerView cityRecycler;
    public WaveSideBar sideBar;
    public View titleRoot;
    public ImageButton backButton;
    public ImageButton searchClearButton;

    public CityGroupAdapter listAdapter;
    public CitySearchAdapter cityAdapter;
    public List<String> indexItems;
    public List<ParcelableRecord> cities;
    /**
     * Caches the first list index in cities for each side bar label. It is created empty in
     * initView and filled lazily by onSelectIndexItem.
     */
    public HashMap<String, Integer> indexMap;
    //header相关控件
    public View headerView;
    public TextView locationText;
    public FrameLayout gpsLayout;
    public TextView gpsSelectText;
    public TextView historyTitle;
    public GridLayout historyGroup;
    public TextView hotTitle;
    public GridLayout hotGroup;

    public CityRepository dbHelper;

    public List<ParcelableRecord> hotCities;
    /**
     * Taken from options.historyCount and capped at 12 in initView; it bounds the history query,
     * while hot cities have their own cap of 12.
     */
    public int hotCount;
    public String[] hotCityNames;
    public List<ParcelableRecord> historyCities;
    /**
     * Computed once in initView before any header button is made; createCityButton reads it as
     * each button's width.
     */
    public int buttonWidth;

    /**
     * Stays null until whenLocationSucc finds exactly one matching city; the located-city row
     * selects this record when clicked.
     */
    public ParcelableRecord locatedCity;
    public boolean gpsEnabled;

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button shows only while the field has text; INVISIBLE keeps its layout space
        // so the field does not shift.
        searchClearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onSelectIndexItem(String index) {
        // This one label scrolls straight to position 0, the top of the list, without touching the
        // index cache.
        if (StringDecryptorHelper.decode(new byte[]{}, 49).equals(index)) {
            scrollToPosition(0);
        } else {
            // The cached value is an index into cities, so the header count is added because
            // header views take the first adapter positions. For example, index 7 with one header
            // scrolls to 8.
            Integer i = indexMap.get(index);
            if (i != null) {
                scrollToPosition(i + listAdapter.getHeaderCount());
            } else {
                // On a cache miss, a linear scan finds the first city whose coverUrl equals the
                // label and caches it. If nothing matches, nothing scrolls or is cached, so a
                // later tap scans again.
                for (int j = 0; j < cities.size(); j++) {
                    if (cities.get(j).coverUrl.equals(index)) {
                        indexMap.put(index, j);
                        scrollToPosition(j + listAdapter.getHeaderCount());
                        break;
                    }
                }
            }
        }
    }

    public final void updateLocation(ParcelableRecord location) {
        // Returns quietly while the header views are not yet inflated.
        if (locationText == null)
            return;
        // With location turned off, the text is hidden and locatedCity keeps its old value.
        if (!gpsEnabled) {
            locationText.setVisibility(View.GONE);
            return;
        }
        locationText.setVisibility(View.VISIBLE);
        locatedCity = location;
        // With a city, its author field is shown and the row becomes clickable. With null, the
        // loading text is shown, the select hint is hidden and the listener is removed, so the row
        // can never select null.
        if (location != null) {
            locationText.setText(location.author);
            gpsSelectText.setVisibility(View.VISIBLE);
            gpsLayout.setOnClickListener(this);
        } else {
            locationText.setText(getResources().getString(R.string.location_city_lodding));
            gpsSelectText.setVisibility(View.INVISIBLE);
            gpsLayout.setOnClickListener(null);
        }
    }

    /**
     * 选择完毕，获得码表数据
     */
    public void selectCity(final ParcelableRecord data) {
        // The code comes from data.category when it is non-empty. Otherwise a query by author is
        // tried, and only if that gives no row, a query by name (when name is non-empty) or else
        // by path. If every step fails, code stays null: nothing is written, but the selection is
        // still posted and returned.
        String code = null;
        if (!TextUtils.isEmpty(data.category)) {
            code = data.category;
        } else {
            Cursor cursor = dbHelper.getDatabase().query(StringDecoder.decrypt(new byte[]{}, 56), data.author);
            if (cursor.moveToNext()) {
                code = cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, 167)));
                cursor.close();
            } else if (!TextUtils.isEmpty(data.name)) {
                Cursor result = dbHelper.getDatabase().query(StringDecryptorHelper.decode(new byte[]{}, 43), data.name);
                if (result.moveToNext()) {
                    code = result.getString(result.getColumnIndex(StringDecryptorHelper.decode(new byte[]{}, 135)));
                    result.close();
                }
            } else {
                Cursor result = dbHelper.getDatabase().query(StringDecoder.decrypt(new byte[]{}, 21), data.path);
                if (result.moveToNext()) {
                    code = result.getString(result.getColumnIndex(StringDecoder.decrypt(new byte[]{}, 8)));
                    result.close();
                }
            }
        }
        if (code != null) {
            // The update refreshes the timestamp of the row keyed by code. Only when it touches no
            // row are the code and time inserted as a new row, so a repeat pick refreshes the time
            // rather than adding a row.
            ContentValues values = new ContentValues(2);
            values.put(StringDecoder.decrypt(new byte[]{}, 22), System.currentTimeMillis() + "");
            int update = dbHelper.getDatabase().update(StringDecoder.decrypt(new byte[]{}, 228), SQLiteDatabase.CONFLICT_REPLACE, values, StringDecryptorHelper.decode(new byte[]{}, 250), code);
            if (update <= 0) {
                values.put(StringDecryptorHelper.decode(new byte[]{}, 118), code);
                dbHelper.getDatabase().insert(StringDecryptorHelper.decode(new byte[]{}, 123), SQLiteDatabase.CONFLICT_REPLACE, values);
            }
        }

        // Posted before finish so subscribers get the record even if the caller never reads the
        // activity result.
        EventBus.getDefault().post(data);

        Intent intent = new Intent();
        intent.putExtra(StringDecryptorHelper.decode(new byte[]{}, 106), data);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void scrollToPosition(int position) {
        // Assumes the LinearLayoutManager set in initView. An offset of 0 puts the item at the top
        // edge, where a plain scroll would only bring it into view.
        LinearLayoutManager layoutManager = (LinearLayoutManager) cityRecycler.getRecyclerView().getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void initView() {
        // Falls back to a new Options when the intent carries none; in both cases the context is
        // replaced with the application context.
        options = getIntent().getParcelableExtra(StringDecoder.decrypt(new byte[]{}, 249));
        if (options == null) {
            options = new Options(getApplicationContext());
        }
        options.context = getApplicationContext();

        gpsEnabled = options.locationEnabled;
        // Reset so the header starts in the loading state until a location event arrives.
        locatedCity = null;

        hotCityNames = options.hotCityNames;
        hotCount = options.historyCount;

        titleRoot = findViewById(R.id.title_root_rl);
        backButton = findViewById(R.id.title_back_ib);
        searchClearButton = findViewById(R.id.title_searchclear_ib);
        cityRecycler = findViewById(R.id.c_p_content_rrv);
        sideBar = findViewById(R.id.c_p_content_wsb);
        searchInput = findViewById(R.id.title_txt_et);
        backButton.setOnClickListener(this);
        searchClearButton.setOnClickListener(this);

        searchInput.addTextChangedListener(this);

        titleRoot.setBackgroundDrawable(DrawableUtils.getDrawable(options.context, options.titleBackground));
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, options.searchTextSize);
        searchInput.setTextColor(options.searchTextColor);
        searchInput.setBackgroundDrawable(DrawableUtils.getDrawable(options.context, options.searchBackground));
        backButton.setImageDrawable(DrawableUtils.getDrawable(options.context, options.backIcon));

        sideBar.setTextColor(options.indexTextColor);
        sideBar.setTextSize(options.indexTextSize);

        // The title grows by the status bar height and gains that much top padding, so its content
        // sits below the translucent bar. For example, a 63 px bar and a 144 px title_bar_height
        // give a 207 px title. The height is cached in ResourceUtils; the reflective lookup runs
        // only while the cache is not positive, and if it fails the cached value is used as is.
        if (options.translucentStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Context appContext = getApplicationContext();
            // 高度未缓存时通过反射取得资源 id 并读取
            if (ResourceUtils.statusBarHeight <= 0) {
                try {
                    Class<?> clazz = Class.forName(StringDecoder.decrypt(new byte[]{}, 79));
                    Object instance = clazz.newInstance();
                    int resId = Integer.parseInt(clazz.getField(StringDecoder.decrypt(new byte[]{}, 80)).get(instance).toString());
                    ResourceUtils.statusBarHeight = appContext.getResources().getDimensionPixelSize(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            int height = ResourceUtils.statusBarHeight;
            int titleHeight = height + getApplicationContext().getResources().getDimensionPixelSize(R.dimen.title_bar_height);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleHeight);
            titleRoot.setPadding(0, titleRoot.getPaddingTop() + height, 0, 0);
            titleRoot.setLayoutParams(layoutParams);
        }
        // Needed for whenLocationSucc to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        dbHelper = new CityRepository(getApplicationContext(), options.databaseName);

        // The full city list feeds the list adapter, the index scan in onSelectIndexItem and the
        // search adapter.
        Cursor cursor = dbHelper.getDatabase().query(StringDecryptorHelper.decode(new byte[]{}, 70));
        cities = dbHelper.readCities(cursor);
        cursor.close();

        cursor = dbHelper.getDatabase().query(StringDecryptorHelper.decode(new byte[]{}, 253));
        // 初始化索引栏。
        List<String> indexItemList = new ArrayList<>(cursor.getCount() + 1);
        // One fixed label goes first, ahead of the labels from the database, hence the capacity of
        // count plus one.
        indexItemList.add(StringDecoder.decrypt(new byte[]{}, 146));
        while (cursor.moveToNext()) {
            indexItemList.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt(new byte[]{}, 138))));
        }
        cursor.close();
        indexItems = indexItemList;

        listAdapter = new CityGroupAdapter(getApplicationContext(), options.indexTextColor);

        cityRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cityRecycler.setAdapter(listAdapter);

        // The header and its buttons are built only once per activity instance.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.city_picker_header, cityRecycler.getRecyclerView(), false);
            locationText = headerView.findViewById(R.id.c_p_header_gps_tv);
            gpsLayout = headerView.findViewById(R.id.ll_gps_location);
            gpsSelectText = headerView.findViewById(R.id.gps_location_select);
            historyTitle = headerView.findViewById(R.id.c_p_header_historytitle_tv);
            historyGroup = headerView.findViewById(R.id.c_p_header_historygroup_gl);
            hotTitle = headerView.findViewById(R.id.c_p_header_hottitle_tv);
            hotGroup = headerView.findViewById(R.id.c_p_header_hotgroup_gl);

            Context appContext = getApplicationContext();
            // Screen width is cached in ResourceUtils and read from the display only when the
            // cache is not positive.
            int screenWidth = ResourceUtils.screenWidth;
            if (screenWidth <= 0) {
                screenWidth = ((WindowManager) appContext.getSystemService(StringDecryptorHelper.decode(new byte[]{}, 31))).getDefaultDisplay().getWidth();
                ResourceUtils.screenWidth = screenWidth;
            }
            // The grid's inner width is split evenly by column count, minus 10 dp that matches
            // each button's right margin. For example, 1080 px wide with 30 px padding each side,
            // 3 columns and 10 dp = 30 px gives 1020 / 3 − 30 = 310 px.
            buttonWidth = screenWidth - historyGroup.getPaddingRight() - historyGroup.getPaddingLeft();
            buttonWidth = buttonWidth / historyGroup.getColumnCount() - DensityUtils.dpToPx(this, 10);

            // locatedCity is null here, so this shows the loading state, or hides the text when
            // location is off.
            updateLocation(locatedCity);

            int count = hotCount > 12 ? 12 : hotCount;
            hotCount = count;
            cursor = dbHelper.getDatabase().query(StringDecoder.decrypt(new byte[]{}, 153), CitySQLHelper.buildSelection(count, ""));
            historyCities = dbHelper.readCities(cursor);
            cursor.close();
            // Each history button keeps its record in the tag and shares one id, which sends its
            // click to the header-button branch of onClick.
            if (historyCities.size() > 0) {
                historyTitle.setVisibility(View.VISIBLE);
                historyGroup.setVisibility(View.VISIBLE);
                historyGroup.removeAllViews();
                for (int j = 0; j < historyCities.size(); j++) {
                    ParcelableRecord cityInfo = historyCities.get(j);
                    Button button = createCityButton();
                    button.setText(cityInfo.author);
                    button.setOnClickListener(this);
                    button.setTag(cityInfo);
                    button.setId(R.id.header_city_button);
                    historyGroup.addView(button);
                }
            } else {
                historyTitle.setVisibility(View.GONE);
                historyGroup.setVisibility(View.GONE);
            }

            // Without configured names, hot cities come from a query given the argument "12".
            if (hotCityNames == null || hotCityNames.length == 0) {
                cursor = dbHelper.getDatabase().query(StringDecryptorHelper.decode(new byte[]{}, 102), "12");
                hotCities = dbHelper.readCities(cursor);
                cursor.close();
            } else {
                // 最多取 12 个占位符
                int limit = hotCityNames.length > 12 ? 12 : hotCityNames.length;
                // The buffer holds one fragment per name, and its first character is dropped
                // before it is appended to the prefix. The query receives only the first limit
                // names as its arguments.
                StringBuffer buffer = new StringBuffer();
                for (int j = 0; j < limit; j++) {
                    buffer.append(StringDecryptorHelper.decode(new byte[]{}, 207));
                }
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decrypt(new byte[]{}, 205))
                        .append(buffer.substring(1, buffer.length()));
                cursor = dbHelper.getDatabase().query(CitySQLHelper.buildQuery(new byte[]{-87}, 128, builder), Arrays.copyOf(hotCityNames, limit));
                hotCities = dbHelper.readCities(cursor);
                cursor.close();
            }
            // The history section and the hot section are each hidden as a whole when empty.
            if (hotCities != null && !hotCities.isEmpty()) {
                hotTitle.setVisibility(View.VISIBLE);
                hotGroup.setVisibility(View.VISIBLE);
                hotGroup.removeAllViews();
                for (int j = 0; j < hotCities.size(); j++) {
                    ParcelableRecord cityInfo = hotCities.get(j);
                    Button button = createCityButton();
                    button.setText(cityInfo.author);
                    button.setOnClickListener(this);
                    button.setTag(cityInfo);
                    button.setId(R.id.header_city_button);
                    hotGroup.addView(button);
                }
            } else {
                hotTitle.setVisibility(View.GONE);
                hotGroup.setVisibility(View.GONE);
            }
        }

        // The header is registered under the key header count plus 10000, and only when the
        // recycler already has an adapter.
        SimpleBaseAdapter adapter = cityRecycler.getAdapter();
        if (adapter != null) {
            adapter.headerHolder.addHeader(adapter.getHeaderCount() + 10000, headerView);
        }

        cityRecycler.setOnItemClickListener(this);
        //禁用下拉刷新
        cityRecycler.refreshLayout.setEnabled(false);

        // An empty list replaces a null cities so the adapter never holds null.
        listAdapter.items = cities == null ? new ArrayList<>(0) : cities;
        listAdapter.notifyDataSetChanged();

        // 初始化索引表，记录每个索引第一次出现的位置。
        indexMap = new HashMap<>(indexItems.size());
        // 初始化侧边栏。
        sideBar.setIndexItems(indexItems.toArray(new String[indexItems.size()]));
        sideBar.setOnSelectIndexItemListener(this);

        //初始化搜索框
        cityAdapter = new CitySearchAdapter(getApplicationContext(), cities, dbHelper);
        searchInput.setAdapter(cityAdapter);
        searchInput.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter of the clicked list, here the search suggestions. Its
        // name is put in the field before selection finishes the activity.
        ParcelableRecord cityInfo = (ParcelableRecord) parent.getAdapter().getItem(position);
        searchInput.setText(cityInfo.author);
        selectCity(cityInfo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id. All header city buttons share one id and carry their record in
        // the tag.
        if (id == R.id.title_back_ib) {
            onBackPressed();
        } else if (id == R.id.title_searchclear_ib) {
            searchInput.setText("");
        } else if (id == R.id.ll_gps_location) {
            // The row only has this listener while locatedCity is non-null, which updateLocation
            // enforces.
            selectCity(locatedCity);
        } else if (id == R.id.header_city_button) {
            selectCity((ParcelableRecord) v.getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_picker);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An empty ModelBase is posted on every destroy, whether or not a city was picked, and
        // before this instance unregisters.
        EventBus.getDefault().post(new ModelBase());
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates header views. If the exact query finds nothing,
     * the last two characters of the value are replaced and the query runs again; for a
     * five-character value, characters 3 and 4 are replaced. Only a single match is shown, and
     * zero or several matches show the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void whenLocationSucc(StringHolder event) {
        String value = event.value;
        Cursor cursor = dbHelper.getDatabase().query(StringDecoder.decrypt(new byte[]{}, 105), value);
        List<ParcelableRecord> cities = dbHelper.readCities(cursor);
        cursor.close();
        if (cities.size() <= 0) {
            // 未找到时替换末尾两个字符后再查一次
            StringBuilder builder = new StringBuilder(value);
            builder.replace(value.length() - 2, value.length(), StringDecryptorHelper.decode(new byte[]{}, 9));
            Cursor retryCursor = dbHelper.getDatabase().query(StringDecoder.decrypt(new byte[]{}, 29), builder.toString());
            cities = dbHelper.readCities(retryCursor);
            retryCursor.close();
        }
        updateLocation(cities.size() == 1 ? cities.get(0) : null);
    }

    public Button createCityButton() {
        // Buttons are 42 dp tall and buttonWidth wide, with 10 dp bottom and right margins and 3
        // dp inner padding. They show one ellipsized line of 15 dp black text.
        int padding = DensityUtils.dpToPx(getApplicationContext(), 10);
        int innerPadding = DensityUtils.dpToPx(getApplicationContext(), 3);
        Button button = new Button(this);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = DensityUtils.dpToPx(getApplicationContext(), 42);
        params.width = buttonWidth;
        params.bottomMargin = padding;
        params.rightMargin = padding;
        button.setLayoutParams(params);
        button.setPadding(innerPadding, innerPadding, innerPadding, innerPadding);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.button_selector);
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setMaxLines(1);
        button.setTextColor(getResources().getColor(R.color.black));
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        return button;
    }
}
