// Stand-in for two pieces under one name: ContentInfoCompat's wrapper of the platform ContentInfo, and a
// source that listeners subscribe to.
package wrappers;

import android.view.ContentInfo;

import listeners.Listener;

import java.util.ArrayList;

public final class Wrapper {
    public final ContentInfo info;
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public Wrapper(ContentInfo info) {
        this.info = info;
    }

    public void subscribe(Listener listener) {
        listeners.add(listener);
    }
}
