// Stand-in for GMS's generated SafeParcelable creators (merged, chosen by kind); kind 16 reads a SessionInfo.
package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.SessionInfo;

public final class ParcelCreator implements Parcelable.Creator<SessionInfo> {
    public ParcelCreator(int kind) {
        if (kind != 16) {
            throw new IllegalArgumentException("Unknown creator kind " + kind);
        }
    }

    // A header's size sits in its top half, or in the next int when that half is 0xFFFF.
    private static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : p.readInt();
    }

    @Override
    public SessionInfo createFromParcel(Parcel p) {
        int header = p.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = size(p, header);
        end += p.dataPosition();
        String sessionId = null;
        int code = 0;
        while (p.dataPosition() < end) {
            header = p.readInt();
            int next = size(p, header);
            next += p.dataPosition();
            if ((header & 0xFFFF) == 1) {
                sessionId = p.readString();
            } else if ((header & 0xFFFF) == 2) {
                code = p.readInt();
            }
            p.setDataPosition(next);
        }
        if (p.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new SessionInfo(sessionId, code);
    }

    @Override
    public SessionInfo[] newArray(int size) {
        return new SessionInfo[size];
    }
}
