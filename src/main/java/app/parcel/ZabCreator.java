/*
 * Rebuilds a zab from a parcel. ParcelUtils.readHeader gives the end position, then each field
 * header is read and dispatched by id until that position is reached. Field 1 becomes the version,
 * field 2 a nested StringToIntConverter, and any other id is skipped. Fields that are absent keep
 * 0 and null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zab;

import app.safeparcel.ParcelUtils;

public final class ZabCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        int version = 0;
        StringToIntConverter stringToIntConverter = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            int fieldId = header & 0xFFFF;
            if (fieldId == 1) {
                version = ParcelUtils.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelUtils.skipField(parcel, header);
            } else {
                stringToIntConverter = ParcelUtils.readParcelable(parcel, header, StringToIntConverter.CREATOR);
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new zab(version, stringToIntConverter);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives the Parcelable framework an empty array of the right type for unparcelling arrays.
        return new zab[size];
    }
}
