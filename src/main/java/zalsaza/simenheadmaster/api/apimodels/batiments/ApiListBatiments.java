/*
 * Holds the result of a buildings listing and can travel in a Parcel, for example in a Bundle or
 * Intent extra. writeToParcel writes code, message and records in that order, and the protected
 * constructor reads them back in the same order. The records array is written element by element
 * with each record's own Parcelable methods, and CREATOR rebuilds it.
 */
package zalsaza.simenheadmaster.api.apimodels.batiments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Buildings of a school: a code ("0" on success), a message and the records array.
 */
public class ApiListBatiments implements Parcelable {

    private String code;
    private String message;
    private ApiListBatimentsRecords[] records;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ApiListBatimentsRecords[] getRecords() {
        return records;
    }

    public void setRecords(ApiListBatimentsRecords[] records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order below must stay the same as this write order.
        dest.writeString(this.code);
        dest.writeString(this.message);
        // writeTypedArray accepts a null array and marks it, so createTypedArray gives null back
        // instead of an empty array.
        dest.writeTypedArray(this.records, flags);
    }

    /**
     * Leaves every field null until a setter or a parcel fills it.
     */
    public ApiListBatiments() {
    }

    protected ApiListBatiments(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        // Each record is rebuilt through ApiListBatimentsRecords.CREATOR, which must read back
        // exactly what that class writes.
        this.records = in.createTypedArray(ApiListBatimentsRecords.CREATOR);
    }

    /**
     * The platform looks up this static field by name to unparcel the class.
     */
    public static final Parcelable.Creator<ApiListBatiments> CREATOR = new Parcelable.Creator<ApiListBatiments>() {
        @Override
        public ApiListBatiments createFromParcel(Parcel source) {
            return new ApiListBatiments(source);
        }

        @Override
        public ApiListBatiments[] newArray(int size) {
            return new ApiListBatiments[size];
        }
    };
}
