/*
 * Holds one parsed application entry, a control code and a URL, as a metadata entry that can be
 * passed through a Parcel. writeToParcel writes the URL and then the code. The nested Creator
 * reads them back in that same order to rebuild the item.
 */
package ait.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Objects;

public final class AitItem
    implements Metadata.Entry {

    @NonNull
    public static final Parcelable.Creator<AitItem> CREATOR = new Creator();

    public final int controlCode;

    @NonNull
    public final String url;

    public final String toString() {
        return "Ait(controlCode=" +
            controlCode + "," +
            "url=" + url + ')';
    }

    public AitItem(final int controlCode, @NonNull final String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(@NonNull Parcel parcel, final int flags) {
        // The write order must match createFromParcel, which reads the string before the int;
        // swapping either side would misread both values.
        parcel.writeString(url);
        parcel.writeInt(controlCode);
    }

    static final class Creator
        implements Parcelable.Creator<AitItem> {

        @NonNull
        public final AitItem createFromParcel(@NonNull final Parcel parcel) {
            String localUrl = parcel.readString();
            // A null URL read back from the parcel fails here with NullPointerException instead of
            // building an item whose url is null.
            Objects.requireNonNull(localUrl);

            int localControlCode = parcel.readInt();

            return new AitItem(localControlCode, localUrl);
        }

        @NonNull
        public final AitItem[] newArray(final int size) {
            return new AitItem[size];
        }
    }
}
