// Stand-in for CameraX's CameraCharacteristicsCompat.
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        // Uncached here; CameraX's compat caches most keys' values.
        return characteristics.get(key);
    }
}
