// Stand-in for the OBD-II adapter and car (a device): an ELM327 interpreter in front of a SimulatedCar.
// It speaks the ELM327 protocol as the chip does: commands end with CR, spaces and case don't matter, an empty
// line repeats the last command, AT commands change the adapter's settings, hex requests go to the car, and every
// answer ends with a blank line and the '>' prompt. One responder is one adapter: its settings outlive a connection.
package elm327;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Elm327Responder {
    public static final String VERSION = "ELM327 v1.5";
    /** UUIDs a BLE OBD adapter offers: the service, the notify (reply) and the write (command) characteristic. */
    public static final String BLE_SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String BLE_NOTIFY_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String BLE_WRITE_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    private static final String[] PROTOCOLS = {"AUTO", "SAE J1850 PWM", "SAE J1850 VPW", "ISO 9141-2",
            "ISO 14230-4 (KWP 5BAUD)", "ISO 14230-4 (KWP FAST)", "ISO 15765-4 (CAN 11/500)", "ISO 15765-4 (CAN 29/500)",
            "ISO 15765-4 (CAN 11/250)", "ISO 15765-4 (CAN 29/250)", "SAE J1939 (CAN 29/250)", "USER1 CAN (11* /125)",
            "USER2 CAN (11* /50)"};
    /** The protocol the car's ECU speaks, which an automatic search finds. */
    private static final int CAR_PROTOCOL = 6;

    private final SimulatedCar car;
    private boolean echo, linefeeds, spaces, headers, autoFormat, searched;
    private String savedProtocol = "0", protocol = "0", lastCommand = "";
    private int lastTimeoutSet = -1;
    private String lastProtocolSet;
    private final List<String> received = new ArrayList<>();
    private final StringBuilder bleLine = new StringBuilder();

    public Elm327Responder(SimulatedCar car) { this.car = car; reset(); }

    public Elm327Responder() { this(new SimulatedCar()); }

    public SimulatedCar getCar() { return car; }

    private void reset() {
        echo = true; linefeeds = false; spaces = true; headers = false; autoFormat = true;
        protocol = savedProtocol; searched = false;
    }

    /**
     * Answers one command line (without its CR) with all the adapter sends back: the echo, the reply lines, the
     * blank line and the '>' prompt.
     */
    public synchronized String process(String line) {
        String cmd = line.replaceAll("[\\s\\x00-\\x1F]", "").toUpperCase(Locale.ROOT);
        String eol = linefeeds ? "\r\n" : "\r";
        StringBuilder out = new StringBuilder();
        if (echo) out.append(line).append(eol);
        if (cmd.isEmpty()) {
            if (lastCommand.isEmpty()) return out.append('>').toString();
            cmd = lastCommand;
        }
        received.add(cmd);
        lastCommand = cmd;
        List<String> lines = cmd.startsWith("AT") ? at(cmd.substring(2)) : obd(cmd);
        eol = linefeeds ? "\r\n" : "\r";   // ATL changes it for its own answer
        for (String l : lines) out.append(l).append(eol);
        return out.append(eol).append('>').toString();
    }

    // ---- AT commands ----

    private List<String> at(String a) {
        if (a.equals("Z") || a.equals("WS")) { reset(); return List.of("", VERSION); }
        if (a.equals("D")) { reset(); return ok(); }
        if (a.equals("I")) return List.of(VERSION);
        if (a.equals("@1")) return List.of("OBDII to RS232 Interpreter");
        if (a.equals("RV")) return List.of(String.format(Locale.ROOT, "%.1fV", car.batteryVoltage()));
        if (a.equals("IGN")) return List.of(car.isIgnitionOn() ? "ON" : "OFF");
        if (a.equals("DP")) return List.of(isAuto() && effectiveProtocol() > 0 ? "AUTO, " + PROTOCOLS[effectiveProtocol()]
                : PROTOCOLS[effectiveProtocol()]);
        if (a.equals("DPN")) return List.of(isAuto() ? "A" + Integer.toHexString(searched ? effectiveProtocol() : 0).toUpperCase()
                : protocol);
        if (a.matches("E[01]")) { echo = a.endsWith("1"); return ok(); }
        if (a.matches("L[01]")) { linefeeds = a.endsWith("1"); return ok(); }
        if (a.matches("S[01]")) { spaces = a.endsWith("1"); return ok(); }
        if (a.matches("H[01]")) { headers = a.endsWith("1"); return ok(); }
        if (a.matches("CAF[01]")) { autoFormat = a.endsWith("1"); return ok(); }
        if (a.matches("(SP|TP)(A?[0-9A-C])")) {
            protocol = a.substring(2);
            if (protocol.equals("A0")) protocol = "0";
            if (a.startsWith("SP")) savedProtocol = protocol;
            lastProtocolSet = a;
            searched = false;
            return ok();
        }
        // The timeout is only recorded here: every reply comes back at once, whereas the ELM327
        // waits on the bus for up to the time this command sets.
        if (a.matches("ST[0-9A-F]{1,2}")) { lastTimeoutSet = Integer.parseInt(a.substring(2), 16); return ok(); }
        if (a.equals("PC")) { searched = false; return ok(); }
        // Each of these answers OK and changes nothing here; on the ELM327, ATR0 turns responses
        // off and ATLP puts the chip into low power, yet here replies keep coming and the adapter
        // keeps answering.
        if (a.matches("AL|NL|AR|BI|AT[012]|M[01]|CFC[01]|D[01]|KW[01]|R[01]|V[01]|SH[0-9A-F]{3}|SH[0-9A-F]{6}|CRA[0-9A-F]{3}|LP"))
            return ok();
        return List.of("?");
    }

    private static List<String> ok() { return List.of("OK"); }

    private boolean isAuto() { return protocol.equals("0") || protocol.startsWith("A"); }

    /** The protocol in use: the one set, or (automatic) the car's, once found. */
    private int effectiveProtocol() { return isAuto() ? (searched ? CAR_PROTOCOL : 0) : Integer.parseInt(protocol, 16); }

    private boolean isCan() { int p = effectiveProtocol(); return p >= 6 || p == 0; }

    // ---- OBD requests ----

    private List<String> obd(String cmd) {
        if (!cmd.matches("[0-9A-F]+")) return List.of("?");
        // The trailing digit tells the ELM327 how many replies to wait for; here it is simply
        // dropped, which changes nothing while a single ECU answers.
        if (cmd.length() % 2 == 1) cmd = cmd.substring(0, cmd.length() - 1);   // trailing digit: responses expected
        if (cmd.isEmpty()) return List.of("?");
        int[] req = new int[cmd.length() / 2];
        for (int i = 0; i < req.length; i++) req[i] = Integer.parseInt(cmd.substring(2 * i, 2 * i + 2), 16);
        List<String> lines = new ArrayList<>();
        if (isAuto() && !searched) {
            lines.add("SEARCHING...");
            if (!car.isIgnitionOn()) { lines.add("UNABLE TO CONNECT"); return lines; }
            searched = true;
        } else if (!car.isIgnitionOn()) {
            lines.add(isCan() ? "CAN ERROR" : "BUS INIT: ...ERROR");
            return lines;
        }
        List<int[]> messages = answer(req);
        if (messages.isEmpty()) lines.add("NO DATA");
        for (int[] m : messages) lines.addAll(format(m));
        return lines;
    }

    /** The car's reply messages (mode + 0x40 first) to a request; empty when it gives none. */
    private List<int[]> answer(int[] req) {
        List<int[]> out = new ArrayList<>();
        int mode = req[0];
        if (mode == 0x01 && req.length >= 2 && req.length <= 7) {
            List<Integer> msg = new ArrayList<>(List.of(0x41));
            for (int i = 1; i < req.length; i++) {
                int[] d = car.pidData(req[i]);
                if (d != null) { msg.add(req[i]); for (int x : d) msg.add(x); }
            }
            if (msg.size() > 1) out.add(msg.stream().mapToInt(Integer::intValue).toArray());
        } else if (mode == 0x02 && (req.length == 2 || req.length == 3)) {
            int frame = req.length == 3 ? req[2] : 0;
            int[] d = frame == 0 ? car.freezeFrameData(req[1]) : null;
            if (d != null) out.add(concat(new int[]{0x42, req[1], 0}, d));
        } else if ((mode == 0x03 || mode == 0x07 || mode == 0x0A) && req.length == 1) {
            List<String> codes = mode == 0x03 ? car.getStoredCodes() : mode == 0x07 ? car.getPendingCodes() : List.of();   // no permanent codes
            int[] bytes = new int[codes.size() * 2];
            for (int i = 0; i < codes.size(); i++) System.arraycopy(SimulatedCar.encodeDtc(codes.get(i)), 0, bytes, 2 * i, 2);
            if (isCan()) out.add(concat(new int[]{mode + 0x40, codes.size()}, bytes));
            else for (int i = 0; i == 0 || i < bytes.length; i += 6)   // three codes a message, padded with 00
                out.add(concat(new int[]{mode + 0x40}, java.util.Arrays.copyOfRange(bytes, i, i + 6)));
        } else if (mode == 0x04 && req.length == 1) {
            car.clearCodes();
            out.add(new int[]{0x44});
        } else if (mode == 0x09 && req.length == 2 && req[1] == 0x00) {
            out.add(new int[]{0x49, 0x00, 0x40, 0x00, 0x00, 0x00});               // 02 (VIN) supported
        } else if (mode == 0x09 && req.length == 2 && req[1] == 0x02) {
            byte[] vin = car.getVin().getBytes(StandardCharsets.US_ASCII);
            int[] v = new int[vin.length];
            for (int i = 0; i < v.length; i++) v[i] = vin[i];
            if (isCan()) out.add(concat(new int[]{0x49, 0x02, 0x01}, v));
            else {
                int[] padded = concat(new int[(4 - v.length % 4) % 4], v);
                for (int i = 0; i < padded.length; i += 4)
                    out.add(concat(new int[]{0x49, 0x02, i / 4 + 1}, java.util.Arrays.copyOfRange(padded, i, i + 4)));
            }
        }
        return out;
    }

    private static int[] concat(int[] a, int[] b) {
        int[] r = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /** One ECU message as the ELM327 prints it under the current protocol, header and spacing settings. */
    private List<String> format(int[] msg) {
        List<String> lines = new ArrayList<>();
        int p = effectiveProtocol();
        if (!isCan()) {
            int[] hdr = p <= 3 ? new int[]{p == 1 ? 0x41 : 0x48, 0x6B, 0x10} : new int[]{0x80 | msg.length, 0xF1, 0x10};
            int sum = 0;
            for (int x : concat(hdr, msg)) sum += x;
            lines.add(headers ? hex(concat(concat(hdr, msg), new int[]{sum & 0xFF})) : hex(msg));
            return lines;
        }
        String id = (p == 7 || p == 9 || p == 10) ? (spaces ? "18 DA F1 10" : "18DAF110") : "7E8";
        String prefix = headers ? id + (spaces ? " " : "") : "";
        boolean raw = headers || !autoFormat;   // show the PCI bytes (and, with CAF0, the padding)
        if (msg.length <= 7) {
            int[] frame = concat(new int[]{msg.length}, msg);
            lines.add(prefix + hex(!raw ? msg : autoFormat ? frame : java.util.Arrays.copyOf(frame, 8)));
            return lines;
        }
        if (!raw) lines.add(String.format("%03X", msg.length));
        for (int off = 0, n = 0; off < msg.length; n++) {
            int take = n == 0 ? 6 : 7;
            int[] data = java.util.Arrays.copyOfRange(msg, off, off + take);   // the last frame is padded with 00
            off += take;
            if (raw) {
                int[] pci = n == 0 ? new int[]{0x10 | (msg.length >> 8), msg.length & 0xFF} : new int[]{0x20 | (n & 0xF)};
                lines.add(prefix + hex(concat(pci, data)));
            } else {
                lines.add(Integer.toHexString(n & 0xF).toUpperCase() + ":" + (spaces ? " " : "") + hex(data));
            }
        }
        return lines;
    }

    private String hex(int[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int x : bytes) {
            if (spaces && sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }

    // ---- what a test reads back ----

    /** The last ATSP/ATTP command received without "AT" ("SP0", "TP6", "SPA6"), null if none; a reset keeps it. */
    public synchronized String getLastProtocolCommand() { return lastProtocolSet; }
    /** The last ATST value received (0..255), -1 if none; a reset keeps it. */
    public synchronized int getLastTimeoutSet() { return lastTimeoutSet; }
    /** Every command received (spaces removed, upper case; an empty line counts as the command it repeats). */
    public synchronized List<String> getReceivedCommands() { return new ArrayList<>(received); }

    // ---- transports ----

    /**
     * Serves one byte stream (a TCP or RFCOMM connection) until it ends: reads command lines up to CR and writes
     * each answer.
     */
    public void serve(InputStream in, OutputStream out) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != -1; ) {
            if (c != '\r') { if (c != '\n') line.append((char) c); continue; }
            String reply = process(line.toString());
            line.setLength(0);
            out.write(reply.getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
        }
    }

    /**
     * BLE: the bytes the app wrote to the write characteristic in, the bytes the adapter notifies on the notify
     * characteristic out (empty until a CR completes a command). Chunk them to the MTU if the host needs to.
     */
    public byte[] onBleWrite(byte[] value) {
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        synchronized (bleLine) {
            for (byte v : value) {
                char c = (char) (v & 0xFF);
                if (c == '\n') continue;
                if (c != '\r') { bleLine.append(c); continue; }
                reply.writeBytes(process(bleLine.toString()).getBytes(StandardCharsets.ISO_8859_1));
                bleLine.setLength(0);
            }
        }
        return reply.toByteArray();
    }

    /** Splits a reply into notifications of at most {@code size} bytes (20 for the default ATT MTU). */
    public static List<byte[]> chunk(byte[] reply, int size) {
        List<byte[]> parts = new ArrayList<>();
        for (int i = 0; i < reply.length; i += size) parts.add(java.util.Arrays.copyOfRange(reply, i, Math.min(reply.length, i + size)));
        return parts;
    }
}
