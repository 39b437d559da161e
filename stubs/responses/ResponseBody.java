// Stand-in for OkHttp's ResponseBody: its text.
package responses;

public final class ResponseBody {
    public final String text;

    public ResponseBody(String text) {
        this.text = text;
    }
}
