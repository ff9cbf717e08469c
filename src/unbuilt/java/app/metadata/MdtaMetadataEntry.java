/*
 * Holds one keyed metadata item (a string key, a raw byte value, flags and a type code) that can
 * be written to and rebuilt from a Parcel. The Parcel constructor reads the key, the byte array,
 * the flags and the type in the same order that writeToParcel writes them. CREATOR builds
 * instances through that constructor.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import mediadata.MetadataContainer;
import platform.PlatformUtil;

public final class MdtaMetadataEntry implements MetadataContainer.Entry {

    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new MdtaMetadataEntry(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MdtaMetadataEntry[size];
        }
    };
    public final String key;
    public final byte[] value;
    public final int flags;
    public final int type;

    public MdtaMetadataEntry(Parcel parcel) {
        String readKey = parcel.readString();
        int sdkInt = PlatformUtil.SDK_INT;
        key = readKey;
        // createByteArray returns null when a null array was written, and both Arrays.equals and
        // Arrays.hashCode accept null.
        value = parcel.createByteArray();
        flags = parcel.readInt();
        type = parcel.readInt();
    }

    public MdtaMetadataEntry(String key, byte[] value, int flags, int type) {
        this.key = key;
        this.value = value;
        this.flags = flags;
        this.type = type;
    }

    @Override
    public int hashCode() {
        // The array is hashed by content through Arrays.hashCode, so two entries holding distinct
        // but byte-for-byte equal arrays get the same hash, consistent with Arrays.equals in
        // equals.
        return (
                (
                        (
                                runtime.HashHelper.addStringHash(key, 527, 31)
                                        + Arrays.hashCode(value))
                                * 31
                                + flags)
                        * 31)
                + type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (MdtaMetadataEntry.class == o.getClass()) {
            MdtaMetadataEntry other = (MdtaMetadataEntry) o;
            // Array values are compared element by element, not by reference.
            return key.equals(other.key) && Arrays.equals(value, other.value) && flags == other.flags && type == other.type;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // Only the key is printed; the value bytes, flags and type are left out.
        return "mdta: key=" + key;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.type);
    }
}
