// Stand-in for CameraX's FutureCallback; onFailure is named cancel here.
package futures;

public interface FutureCallback {
    void onSuccess(Object result);

    void cancel(Throwable t);
}
