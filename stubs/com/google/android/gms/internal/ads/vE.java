// Stand-in for CameraX's CameraCaptureResult (obfuscated name).
package com.google.android.gms.internal.ads;

public class vE {
}
