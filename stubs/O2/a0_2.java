// Stand-in for the Mobile Ads SDK's IMobileAdsSettingManager binder: holds the callbacks and runs initialization.
package O2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.db;

public final class a0_2 {
    public C0_2 listener;
    public db adapterCreator;

    public void h2(C0_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void m3(db adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        if (listener != null) {
            listener.onInitialized();
        }
    }
}
