/*
 * Feeds a filterable Android list with city records that match typed text. The Filter runs
 * performFiltering on a worker thread, queries the repository's database with the trimmed keyword
 * and turns the rows into records through readCities. publishResults then swaps the cities list on
 * the UI thread and notifies observers. getView shows each record's author in a simple_list_item_1
 * row and reuses rows through a ViewHolder kept in the view tag.
 */
package com.tz.gg.zz.citypicker.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.tz.gg.zz.citypicker.Colors;
import app.model4.ParcelableRecord;
import app.util.res.ResourceUtils;

import com.tz.gg.zz.citypicker.data.CityRepository;

public class CitySearchAdapter extends BaseAdapter implements Filterable {
    /**
     * Kept in the row's tag so that recycled rows skip findViewById.
     */
    public class ViewHolder {

        public TextView nameView;
    }

    public Context context;
    /**
     * Replaced as a whole by publishResults. getCount, getItem and getView read whichever list is
     * current, so the constructor argument must not be null.
     */
    public List<ParcelableRecord> cities;
    public CityRepository repository;

    public CitySearchAdapter(Context context, List<ParcelableRecord> cities, CityRepository repository) {
        super();
        this.context = context;
        this.cities = cities;
        this.repository = repository;
    }

    @Override
    public int getCount() {
        return this.cities.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                // Blank or whitespace-only input such as "  " returns results with count 0 and
                // null values, which publishResults turns into an empty list and an invalidate.
                String search = constraint.toString().trim();
                Filter.FilterResults results = new Filter.FilterResults();
                if(search.length() == 0) {
                    return results;
                }

                CityRepository cityRepository = CitySearchAdapter.this.repository;
                String keyword = constraint.toString().trim();
                StringBuilder builder = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00oo000(keyword);
                String querySql = o0oooOo0.oo00Oo0O.ooOooOoO.oO0oOO0O.oO0oOO0O.o00OoOoO(new byte[]{}, 255, builder);
                // BriteDatabase.query takes the SQL first and bind arguments after it, and here
                // the text built from the keyword fills both arguments. The cursor is closed right
                // after readCities because readCities leaves it open.
                Cursor cursor = cityRepository.getDatabase().query(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(new byte[]{}, 165), querySql, querySql);
                List<ParcelableRecord> result = cityRepository.readCities(cursor);
                cursor.close();
                results.count = result.size();
                results.values = result;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
                CitySearchAdapter.this.cities = results.values == null ? new ArrayList<>(0) : (List)results.values;
                // A non-empty result refreshes the list. Zero matches invalidate it instead,
                // marking the data as no longer valid.
                if(results.count > 0) {
                    CitySearchAdapter.this.notifyDataSetChanged();
                    return;
                }

                CitySearchAdapter.this.notifyDataSetInvalidated();
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return this.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across filter results.
        return ((long)position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v;
        if(convertView == null) {
            viewHolder = new ViewHolder();
            v = View.inflate(this.context, android.R.layout.simple_list_item_1, ((ViewGroup)null));
            viewHolder.nameView = v.findViewById(android.R.id.text1);
            // The colour is set only when the row is created, and recycled rows keep it.
            viewHolder.nameView.setTextColor(ResourceUtils.getColor2(this.context, Colors.black));
            v.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)convertView.getTag();
            v = convertView;
        }

        ParcelableRecord city = this.cities.get(position);
        viewHolder.nameView.setText(city.author);
        return v;
    }
}
