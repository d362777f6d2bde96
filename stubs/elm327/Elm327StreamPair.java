// Stand-in for the OBD-II adapter and car (a device): the two ends of a serial link to the ELM327 stand-in,
// for a Bluetooth (RFCOMM) socket stand-in. Bytes written to getOutputStream() reach the adapter; its answers
// are read from getInputStream(), which blocks until the adapter has sent something or the pair is closed.
package elm327;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

public class Elm327StreamPair implements java.io.Closeable {
    private final Elm327Responder responder;
    private final ArrayDeque<Byte> replies = new ArrayDeque<>();
    private final StringBuilder line = new StringBuilder();
    private boolean closed;

    private final InputStream input = new InputStream() {
        @Override public int read() throws IOException {
            synchronized (replies) {
                while (replies.isEmpty() && !closed) {
                    try { replies.wait(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); throw new IOException(e); }
                }
                return replies.isEmpty() ? -1 : replies.poll() & 0xFF;
            }
        }

        @Override public int read(byte[] b, int off, int len) throws IOException {
            if (len == 0) return 0;
            int first = read();
            if (first < 0) return -1;
            b[off] = (byte) first;
            int n = 1;
            synchronized (replies) { while (n < len && !replies.isEmpty()) b[off + n++] = replies.poll(); }
            return n;
        }

        @Override public int available() { synchronized (replies) { return replies.size(); } }

        @Override public void close() { Elm327StreamPair.this.close(); }
    };

    private final OutputStream output = new OutputStream() {
        @Override public void write(int b) throws IOException {
            String reply = null;
            synchronized (line) {
                if (closed) throw new IOException("socket closed");
                char c = (char) (b & 0xFF);
                if (c == '\r') { reply = responder.process(line.toString()); line.setLength(0); }
                else if (c != '\n') line.append(c);
            }
            if (reply != null) {
                synchronized (replies) {
                    for (byte x : reply.getBytes(StandardCharsets.ISO_8859_1)) replies.add(x);
                    replies.notifyAll();
                }
            }
        }

        @Override public void close() { Elm327StreamPair.this.close(); }
    };

    Elm327StreamPair(Elm327Responder responder) { this.responder = responder; }

    /** The adapter's answers (what the app reads from the socket). */
    public InputStream getInputStream() { return input; }

    /** The app's commands (what the app writes to the socket). */
    public OutputStream getOutputStream() { return output; }

    public boolean isClosed() { synchronized (replies) { return closed; } }

    /** Ends the link: a blocked read returns -1, writes fail. */
    @Override public void close() {
        synchronized (replies) { closed = true; replies.notifyAll(); }
    }
}
