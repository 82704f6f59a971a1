/*
 * Wraps a code, a message and an array of ApiTypeBatimentRecords as one Parcelable. writeToParcel
 * and CREATOR.createFromParcel use the same order, code then records then message. Each array
 * element is handled by ApiTypeBatimentRecords' own CREATOR and writeToParcel.
 */
package zalsaza.simenheadmaster.api.apimodels.batiments.sandbox;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiTypeBatiment implements Parcelable {


    public static final Parcelable.Creator<ApiTypeBatiment> CREATOR = new Parcelable.Creator<ApiTypeBatiment>() {
        @Override
        public ApiTypeBatiment createFromParcel(Parcel source) {
            // Builds the object with the implicit no-argument constructor, then assigns the
            // private fields directly. The anonymous class can do this because it is nested in
            // this class. createTypedArray rebuilds each element with
            // ApiTypeBatimentRecords.CREATOR, and a null array written by writeTypedArray reads
            // back as null.
            ApiTypeBatiment apiTypeBatiment = new ApiTypeBatiment();
            apiTypeBatiment.code = source.readString();
            apiTypeBatiment.records = source.createTypedArray(ApiTypeBatimentRecords.CREATOR);
            apiTypeBatiment.message = source.readString();
            return apiTypeBatiment;
        }

        @Override
        public ApiTypeBatiment[] newArray(int size) {
            return new ApiTypeBatiment[size];
        }
    };
    private String code;
    private String message;
    private ApiTypeBatimentRecords[] records;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiTypeBatimentRecords[] getRecords() {
        return records;
    }

    public void setRecords(ApiTypeBatimentRecords[] records) {
        this.records = records;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // Writes the array length and then each element through its own writeToParcel, passing the
        // same flags along.
        dest.writeTypedArray(this.records, flags);
        dest.writeString(this.message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
