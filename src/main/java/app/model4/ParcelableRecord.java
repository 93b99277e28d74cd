/*
 * Carries six strings and a selection flag across a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, and CREATOR rebuilds each instance through
 * that constructor.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecord implements Parcelable {
    public String name;
    public String path;
    public String author;
    public String summary;
    public String coverUrl;
    public String category;
    public boolean selected;
    public static final Creator<ParcelableRecord> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel in) {
            return new ParcelableRecord(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ParcelableRecord() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(author);
        dest.writeString(summary);
        dest.writeString(coverUrl);
        dest.writeString(category);
        // The flag travels as one byte: 1 for true and 0 for false.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Reads must follow the write order exactly. Swapping two reads shifts every later field, so
     * author would receive summary, for example.
     */
    public ParcelableRecord(Parcel in) {
        name = in.readString();
        path = in.readString();
        author = in.readString();
        summary = in.readString();
        coverUrl = in.readString();
        category = in.readString();
        selected = in.readByte() != 0;
    }
}
