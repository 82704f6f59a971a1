/*
 * Holds a listing of teaching classes and moves it through a Parcel. writeToParcel writes code,
 * then the classes array, then message. Instead of a parcel constructor, CREATOR makes an empty
 * instance with the implicit no-argument constructor and fills the private fields directly, in
 * that same order. Swapping any write or read shifts the following values into the wrong fields.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Teaching classes of a school: a code, the classes array and a message.
 */
public class ApiListClassesPedagogiques implements Parcelable {

    private String code;
    private ApiListClassesPedagogiquesClasses[] classes;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiListClassesPedagogiquesClasses[] getClasses() {
        return classes;
    }

    public void setClasses(ApiListClassesPedagogiquesClasses[] classes) {
        this.classes = classes;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
        // Each class element writes itself through its own writeToParcel, and a null array is
        // written as a marker and read back as null.
        dest.writeTypedArray(this.classes, flags);
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<ApiListClassesPedagogiques> CREATOR = new Parcelable.Creator<ApiListClassesPedagogiques>() {
        @Override
        public ApiListClassesPedagogiques createFromParcel(Parcel source) {
            // A nested class may set the private fields directly, so no setters or parcel
            // constructor are needed here.
            ApiListClassesPedagogiques item = new ApiListClassesPedagogiques();
            item.code = source.readString();
            // Relies on ApiListClassesPedagogiquesClasses.CREATOR reading back exactly what each
            // element wrote.
            item.classes = source.createTypedArray(ApiListClassesPedagogiquesClasses.CREATOR);
            item.message = source.readString();
            return item;
        }

        @Override
        public ApiListClassesPedagogiques[] newArray(int size) {
            // Lets the platform allocate arrays of this type when it unparcels a typed array.
            return new ApiListClassesPedagogiques[size];
        }
    };
}
