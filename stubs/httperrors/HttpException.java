// Stand-in for Retrofit's HttpException.
package httperrors;

import apiclient.Response;

/**
 * No code()/message() accessors, unlike Retrofit's.
 */
public final class HttpException extends RuntimeException {
    public final transient Response response;

    public HttpException(Response response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
        this.response = response;
    }
}
