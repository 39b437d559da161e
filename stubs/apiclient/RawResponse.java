// Stand-in for OkHttp's Response: status code and message.
package apiclient;

public final class RawResponse {
    public final int code;
    public final String message;

    public RawResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
