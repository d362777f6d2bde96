// Stand-in for the OBD-II adapter and car (a device): a Wi-Fi ELM327 adapter. It listens on 127.0.0.1 and serves
// each client on its own thread with the same adapter (settings and car shared, as one physical adapter).
// Run by hand: java -cp <classes> elm327.Elm327TcpServer [port]   (default 35000; 0 = any free port)
package elm327;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Elm327TcpServer implements java.io.Closeable {
    private final Elm327Responder responder;
    private final ServerSocket server;
    private final List<Socket> clients = new ArrayList<>();

    /** Starts listening on 127.0.0.1:{@code port} (0 = any free port) with the given adapter. */
    public Elm327TcpServer(int port, Elm327Responder responder) throws IOException {
        this.responder = responder;
        // Binds to the loopback address only, so just clients on this machine can connect, unlike
        // a Wi-Fi adapter, which its clients reach over the wireless network.
        this.server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "elm327-accept-" + getPort());
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts listening with a new adapter and car. */
    public Elm327TcpServer(int port) throws IOException { this(port, new Elm327Responder()); }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                synchronized (clients) { clients.add(s); }
                Thread t = new Thread(() -> serve(s), "elm327-client-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) System.err.println("elm327: accept failed: " + e);
            }
        }
    }

    private void serve(Socket s) {
        try (s) {
            s.setTcpNoDelay(true);
            responder.serve(s.getInputStream(), s.getOutputStream());
        } catch (IOException ignored) {
            // the client went away
        } finally {
            synchronized (clients) { clients.remove(s); }
        }
    }

    public int getPort() { return server.getLocalPort(); }

    public String getHost() { return "127.0.0.1"; }

    public Elm327Responder getResponder() { return responder; }

    /** Stops listening and drops every client. */
    @Override public void close() throws IOException {
        server.close();
        synchronized (clients) { for (Socket s : clients) { try { s.close(); } catch (IOException ignored) { } } clients.clear(); }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 35000;
        Elm327TcpServer server = new Elm327TcpServer(port);
        System.out.println("ELM327 stand-in listening on " + server.getHost() + ":" + server.getPort() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
