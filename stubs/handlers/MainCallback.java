// Stand-in for a main-looper Handler.Callback (merged classes, chosen by kind); it leaves messages to the Handler.
package handlers;

import android.os.Handler;
import android.os.Message;

public final class MainCallback implements Handler.Callback {
    public final Object target;
    public final int kind;

    public MainCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
