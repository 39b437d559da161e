// Stand-in for a camera2 interop capture event (no members used).
package interop;

public interface CaptureEvent {
}
