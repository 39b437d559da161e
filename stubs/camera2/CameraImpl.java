// Stand-in for Camera2CameraImpl: its use-case table and the capture session built from it.
package camera2;

import camera.UseCaseInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CameraImpl {
    public final UseCaseTable useCaseTable = new UseCaseTable();
    // Ids of the use cases the capture session serves: those attached and active.
    public final Set<String> sessionUseCases = new LinkedHashSet<>();

    public void debugLog(String message, Throwable error) {
        android.util.Log.d("Camera2CameraImpl", message, error);
    }

    public void refreshCaptureSession() {
        sessionUseCases.clear();
        useCaseTable.entries.forEach((id, info) -> {
            if (info.attached && info.active) {
                sessionUseCases.add(id);
            }
        });
    }

    // Stand-in for CameraX's UseCaseAttachState: use cases by id, in attach order.
    public static final class UseCaseTable {
        public final Map<String, UseCaseInfo> entries = new LinkedHashMap<>();
    }
}
