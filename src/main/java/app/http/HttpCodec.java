package app.http;

import client.Request;
import client.Response;
import connection.RealConnection;
import okio.B_2;
import okio.D_2;

/**
 * Request-writing methods come before the response reads, matching the order of one exchange.
 */
public interface HttpCodec {
  RealConnection getConnection();

  B_2 createRequestBody(Request request, long contentLength);

  void writeRequestHeaders(Request request);

  void flushRequest();

  void finishRequest();

  Response.ResponseBuilder readResponseHeaders(boolean expectContinue);

  D_2 openResponseBody(Response response);

  void cancel();

  long reportedContentLength(Response response);
}
