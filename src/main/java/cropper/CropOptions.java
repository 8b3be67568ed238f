/*
 * Carries where the cropper should write its result, as a Parcelable that can pass between
 * components. Callers set outputUri and call validate before cropping, and the parcel round trip
 * restores only that one field.
 */
package cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options of the cropper: where the cropped picture (PNG) is written.
 */
public final class CropOptions implements Parcelable {
    public Uri outputUri;

    public CropOptions() {
    }

    /**
     * Fails fast with IllegalArgumentException while outputUri is still null, as it is right after
     * the no-argument constructor.
     */
    public void validate() {
        if (outputUri == null) {
            throw new IllegalArgumentException("Cannot crop without an output uri");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(outputUri, flags);
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            CropOptions options = new CropOptions();
            // Reads back the only value writeToParcel wrote, so the read and write order must stay
            // matched if fields are added.
            options.outputUri = in.readParcelable(Uri.class.getClassLoader());
            return options;
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };
}
