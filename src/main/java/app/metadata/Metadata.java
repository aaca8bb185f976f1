/*
 * Parcelable holder for an array of metadata entries plus a presentation time in microseconds,
 * where -9223372036854775807L marks the time as unset. Instances come from the constructors, from
 * a list, or from a parcel written by writeToParcel, and append2 returns a new instance instead of
 * changing this one. Equality and hash both cover the entries, element by element, and the time.
 */
package app.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.LongHashes;

import java.util.Arrays;
import java.util.List;

import util.SeekUtil;

public final class Metadata implements Parcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new MainDrawerBindingBase();
    /**
     * The (long, array) constructor stores the passed array itself without copying, so the caller
     * and this object share it.
     */
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    /**
     * Leaves the presentation time unset.
     */
    public Metadata(MetadataEntry... metadataEntryArr) {
        this(-9223372036854775807L, metadataEntryArr);
    }

    /**
     * Reads in exactly the order writeToParcel writes: entry count, each entry, then the time; any
     * other order would misread the parcel.
     */
    public Metadata(Parcel parcel) {
        this.entries = new MetadataEntry[parcel.readInt()];
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = this.entries;
            if (i >= metadataEntryArr.length) {
                this.presentationTimeUs = parcel.readLong();
                return;
            } else {
                metadataEntryArr[i] = (MetadataEntry) parcel.readParcelable(MetadataEntry.class.getClassLoader());
                i++;
            }
        }
    }

    /**
     * Example: 2 entries plus 1 gives a new 3-slot array with the added entry at index 2 and the
     * same time; an empty argument returns this object itself.
     */
    public final Metadata append2(MetadataEntry... metadataEntryArr) {
        if (metadataEntryArr.length == 0) {
            return this;
        }
        int i = SeekUtil.sdkVersion;
        MetadataEntry[] metadataEntryArr2 = this.entries;
        Object[] copyOf = Arrays.copyOf(metadataEntryArr2, metadataEntryArr2.length + metadataEntryArr.length);
        System.arraycopy(metadataEntryArr, 0, copyOf, metadataEntryArr2.length, metadataEntryArr.length);
        return new Metadata(this.presentationTimeUs, (MetadataEntry[]) copyOf);
    }

    /**
     * An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
     */
    public final MetadataEntry get(int i) {
        return this.entries[i];
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Metadata.class != obj.getClass()) {
            return false;
        }
        Metadata metadata = (Metadata) obj;
        return Arrays.equals(this.entries, metadata.entries) && this.presentationTimeUs == metadata.presentationTimeUs;
    }

    public final int hashCode() {
        // Combines the entries hash weighted by 31 with the time's hash, the same two fields
        // equals compares.
        return LongHashes.hash(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    public final int size() {
        return this.entries.length;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("entries=");
        sb.append(Arrays.toString(this.entries));
        long j = this.presentationTimeUs;
        // An unset time is left out, so the text is just the entries list.
        sb.append(j == -9223372036854775807L ? "" : ", presentationTimeUs=" + j);
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        MetadataEntry[] metadataEntryArr = this.entries;
        parcel.writeInt(metadataEntryArr.length);
        for (MetadataEntry metadataEntry : metadataEntryArr) {
            parcel.writeParcelable(metadataEntry, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }

    public Metadata(long j, MetadataEntry... metadataEntryArr) {
        this.presentationTimeUs = j;
        this.entries = metadataEntryArr;
    }

    /**
     * The list is copied into a new array and the time is left unset.
     */
    public Metadata(List list) {
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }
}
