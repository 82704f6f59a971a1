package zalsaza.simenheadmaster.api.apimodels.batiments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to a create, update or delete: a code ("0" on success) and the server's message.
 */
public class CommonResponse implements Parcelable {

    private String code;
    private String message;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order below must stay the same as this write order.
        dest.writeString(this.code);
        dest.writeString(this.message);
    }

    public CommonResponse() {
    }

    protected CommonResponse(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<CommonResponse> CREATOR = new Parcelable.Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel source) {
            return new CommonResponse(source);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };
}
