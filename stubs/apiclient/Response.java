// Stand-in for Retrofit's Response: the raw response and the converted body.
package apiclient;

public final class Response {
    public final RawResponse raw;
    public final Object body;

    public Response(RawResponse raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
