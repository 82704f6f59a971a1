/*
 * Holds a listing of rooms and moves it through a Parcel. writeToParcel writes code, then the
 * classes array, then message. CREATOR builds an empty instance and assigns the private fields
 * from the parcel in that same order, so both sides must change together. The rooms array goes
 * through each element's own Parcelable code, and a null array comes back as null.
 */
package zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rooms of a building or a school: a code, the classes array and a message.
 */
public class ApiListClassePhysiques implements Parcelable {

    private String code;
    private ApiListClassePhysiquesClasses[] classes;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ApiListClassePhysiquesClasses[] getClasses() {
        return classes;
    }

    public void setClasses(ApiListClassePhysiquesClasses[] classes) {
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
        // Each room element is written by its own writeToParcel, and a null array is written as a
        // marker.
        dest.writeTypedArray(this.classes, flags);
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<ApiListClassePhysiques> CREATOR = new Parcelable.Creator<ApiListClassePhysiques>() {
        @Override
        public ApiListClassePhysiques createFromParcel(Parcel source) {
            // The implicit no-argument constructor leaves all fields null before the reads below.
            ApiListClassePhysiques item = new ApiListClassePhysiques();
            item.code = source.readString();
            // Relies on ApiListClassePhysiquesClasses.CREATOR mirroring that class's own write
            // order.
            item.classes = source.createTypedArray(ApiListClassePhysiquesClasses.CREATOR);
            item.message = source.readString();
            return item;
        }

        @Override
        public ApiListClassePhysiques[] newArray(int size) {
            // Lets the platform allocate arrays of this type when it unparcels a typed array.
            return new ApiListClassePhysiques[size];
        }
    };
}
