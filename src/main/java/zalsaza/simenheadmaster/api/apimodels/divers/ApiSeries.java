/*
 * Holds a response made of a code, an array of ApiSeriesSeries and a message, and packs it into an
 * Android Parcel. The array sits between the two strings, so writeToParcel and createFromParcel
 * both use the order code, series, message.
 */
package zalsaza.simenheadmaster.api.apimodels.divers;

import android.os.Parcel;
import android.os.Parcelable;

public class ApiSeries implements Parcelable {
    private String code;
    private ApiSeriesSeries[] series;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiSeriesSeries[] getSeries() {
        return series;
    }

    public void setSeries(ApiSeriesSeries[] series) {
        this.series = series;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static final Creator<ApiSeries> CREATOR = new Creator<ApiSeries>() {
        @Override
        public ApiSeries createFromParcel(Parcel source) {

            ApiSeries apiSeries = new ApiSeries();

            apiSeries.code = source.readString();
            // ApiSeriesSeries.CREATOR rebuilds the elements, and a null array comes back as null.
            // message can be read only after the whole array has been consumed, because it follows
            // the array in the stream.
            apiSeries.series = source.createTypedArray(ApiSeriesSeries.CREATOR);
            apiSeries.message = source.readString();


            return apiSeries;
        }

        @Override
        public ApiSeries[] newArray(int size) {
            return new ApiSeries[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(code);
        dest.writeTypedArray(series, flags);
        // If message is written before series, the reader would take the array's length prefix as
        // the start of a string.
        dest.writeString(message);

    }
}
