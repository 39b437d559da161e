// Stand-in for GMS SafeParcelWriter (header, string and size writes).
package com.bumptech.glide;

import android.os.Parcel;

public final class c_2 {
    // Starts a field (or the object header) of unknown size; returns where its data starts.
    public static int t(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    // Writes the size of the data since start in front of it.
    public static void w(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    // A null value writes nothing.
    public static void o(Parcel p, int id, String value) {
        if (value != null) {
            int start = t(p, id);
            p.writeString(value);
            w(p, start);
        }
    }

    public static void z(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(0xFFFF0000 | id);
            p.writeInt(size);
        } else {
            p.writeInt(size << 16 | id);
        }
    }
}
