// Stand-in for GMS SafeParcelWriter: headers, strings and sizes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    // Starts a field (or the object header) of unknown size; returns where its data starts.
    public static int beginVariableData(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    // Writes the size of the data since start in front of it.
    public static void finishVariableData(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    // A null value writes nothing.
    public static void writeString(Parcel p, int id, String value) {
        if (value != null) {
            int start = beginVariableData(p, id);
            p.writeString(value);
            finishVariableData(p, start);
        }
    }

    public static void writeHeader(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt(size << 16 | id);
        }
    }
}
