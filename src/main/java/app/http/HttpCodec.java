/*
 * Declares the steps of one HTTP exchange using okhttp types: a Sink to write the request body, a
 * Response.Builder from the response headers, and a Source for the response body.
 */
package app.http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface HttpCodec {
  RealConnection getConnection();

  Sink createRequestBody(Request request, long contentLength);

  void writeRequestHeaders(Request request);

  void flushRequest();

  void finishRequest();

  Response.Builder readResponseHeaders(boolean expectContinue);

  Source openResponseBody(Response response);

  void cancel();

  long reportedContentLength(Response response);
}
