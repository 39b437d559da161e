// Stand-in for CameraX's DeferrableSurface debug state: termination future, use count and global counts.
package camera;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;

    public void logState(String prefix, int usedCount, int totalCount) {
        // Always logs here; CameraX logs this only when debug logging is enabled.
        Log.d("DeferrableSurface", prefix + "[used_surfaces=" + usedCount + ", total_surfaces=" + totalCount + "](" + this + ")");
    }
}
