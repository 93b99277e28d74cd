/*
 * Holds the city picker's settings. The field initializers are the defaults a new Options(context)
 * starts with. As a Parcelable it can travel as an Intent extra: writeToParcel flattens every
 * setting except context, and CREATOR rebuilds a copy through the Parcel constructor.
 */
package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import lib.picker.city.impl.core.R;

/** The city picker's options (passed as an extra, or the defaults): look of the title, search and index bar, hot
 * cities, history size, location and the city database's name. */
public class Options implements Parcelable {
    /**
     * Marked transient and never written to the parcel, so a copy rebuilt from a Parcel has a null
     * context.
     */
    public transient Context context;
    public boolean locationEnabled;
    /**
     * May stay null; writeStringArray and createStringArray carry a null array through as null.
     */
    public String[] hotCityNames;
    public int historyCount = 6;
    public int titleBackground = R.drawable.city_picker_title_bg;
    public float searchTextSize = 14f;
    public int searchTextColor = Color.BLACK;
    public int searchBackground = R.drawable.city_picker_search_bg;
    public int backIcon = R.drawable.city_picker_back;
    public int indexTextColor = Color.DKGRAY;
    public float indexTextSize = 24f;
    public boolean translucentStatusBar;
    public String databaseName = "city_picker.db";

    public Options(Context context) {
        this.context = context;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering or adding a
     * field on one side only shifts every later value. Each field read here replaces its default.
     * The booleans come back from single bytes, nonzero meaning true.
     */
    protected Options(Parcel in) {
        locationEnabled = in.readByte() != 0;
        hotCityNames = in.createStringArray();
        historyCount = in.readInt();
        titleBackground = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        searchBackground = in.readInt();
        backIcon = in.readInt();
        indexTextColor = in.readInt();
        indexTextSize = in.readFloat();
        translucentStatusBar = in.readByte() != 0;
        databaseName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor, so the two must change
        // together.
        dest.writeByte((byte) (locationEnabled ? 1 : 0));
        dest.writeStringArray(hotCityNames);
        dest.writeInt(historyCount);
        dest.writeInt(titleBackground);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(searchBackground);
        dest.writeInt(backIcon);
        dest.writeInt(indexTextColor);
        dest.writeFloat(indexTextSize);
        dest.writeByte((byte) (translucentStatusBar ? 1 : 0));
        dest.writeString(databaseName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild an Options from a parcel; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
