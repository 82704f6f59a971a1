/*
 * Holds one programme option as two strings, id and options, and makes it Parcelable;
 * writeToParcel and CREATOR.createFromParcel share the order id then options.
 */
package zalsaza.simenheadmaster.api.apimodels.options.get;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a programme: its id and its label, named options.
 */
public class ApiGetOptionsByIdProgrammeDisciplines implements Parcelable {

    private String id;
    /**
     * A single string, not a list; it is parcelled with writeString just like id.
     */
    private String options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order below must stay the same as this write order.
        dest.writeString(this.id);
        dest.writeString(this.options);
    }

    public static final Parcelable.Creator<ApiGetOptionsByIdProgrammeDisciplines> CREATOR = new Parcelable.Creator<ApiGetOptionsByIdProgrammeDisciplines>() {
        @Override
        public ApiGetOptionsByIdProgrammeDisciplines createFromParcel(Parcel source) {
            ApiGetOptionsByIdProgrammeDisciplines item = new ApiGetOptionsByIdProgrammeDisciplines();
            item.id = source.readString();
            // Read second because it was written second; with id "3" and options "Latin" written,
            // item gets those same two values.
            item.options = source.readString();
            return item;
        }

        @Override
        public ApiGetOptionsByIdProgrammeDisciplines[] newArray(int size) {
            // All slots start null.
            return new ApiGetOptionsByIdProgrammeDisciplines[size];
        }
    };
}
