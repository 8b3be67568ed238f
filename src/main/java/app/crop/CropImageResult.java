/*
 * Carries a crop outcome through a Parcel. writeToParcel writes the uri and then the error string,
 * and CREATOR's createFromParcel reads them back in that same order, so a change to one order must
 * be made in the other.
 */
package app.crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the cropper hands back: the cropped picture's uri, or the error when cropping failed.
 */
public final class CropImageResult implements Parcelable {
    public final Uri uri;
    public final String error;

    public CropImageResult(Uri uri, String error) {
        this.uri = uri;
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
        out.writeString(error);
    }

    public static final Creator<CropImageResult> CREATOR = new Creator<CropImageResult>() {
        @Override
        public CropImageResult createFromParcel(Parcel in) {
            // Uri's class loader lets readParcelable rebuild the Uri. A field written as null
            // comes back as null.
            return new CropImageResult(in.readParcelable(Uri.class.getClassLoader()), in.readString());
        }

        @Override
        public CropImageResult[] newArray(int size) {
            return new CropImageResult[size];
        }
    };
}
