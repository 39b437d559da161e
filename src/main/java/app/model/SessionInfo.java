/*
 * Parcelable holder of a session id and an int code, written in SafeParcel layout as fields 1 and
 * 2 and recreated through a shared creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreator;
import app.parcel.BaseParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionInfo extends BaseParcelable {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelCreator(16);
    public final String sessionId;
    public final int code;

    public SessionInfo(String sessionId, int code) {
        this.sessionId = sessionId;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginVariableData reserves a header that finishVariableData fills in once the fields are
        // written, so every field write must sit between these two calls.
        int headerStart = SafeParcelWriter.beginVariableData(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, sessionId);
        // The explicit header declares a 4-byte payload, matching the single writeInt that
        // follows.
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(code);
        SafeParcelWriter.finishVariableData(dest, headerStart);
    }
}
