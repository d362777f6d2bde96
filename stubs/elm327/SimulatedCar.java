// Stand-in for the OBD-II adapter and car (a device): the simulated car behind the ELM327 stand-in.
// It drives a repeating two-minute cycle (idle, accelerate, cruise, brake), warms up, burns fuel and
// answers the standard mode 01 PIDs with SAE J1979 encodings; it holds trouble codes and a freeze frame.
package elm327;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SimulatedCar {
    /** Mode 01 PIDs whose values a freeze frame keeps (02, the code that stored it, is added on top). */
    private static final int[] FREEZE_FRAME_PIDS = {0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C,
            0x0D, 0x0E, 0x0F, 0x10, 0x11, 0x1F, 0x22, 0x23, 0x2F, 0x33, 0x42, 0x43, 0x46, 0x47, 0x49, 0x4C, 0x5C, 0x5E};

    private final long startNanos = System.nanoTime();
    private long pausedAtNanos = -1;
    private double lastT, distanceSinceClear = 1234.0, distanceMilOn = 56.0, milMinutes = 95.0, clearMinutes = 3400.0;
    private double fuelLevel = 62.0;
    /**
     * Never counted up here as the engine warms, unlike a real ECU's warm-ups since clear; only
     * clearCodes changes it, to 0.
     */
    private int warmupsSinceClear = 14;
    private Double heldSpeed;
    private boolean engineRunning = true, ignitionOn = true;
    private final String vin = "1HGCM82633A004352";
    private final List<String> stored = new ArrayList<>(List.of("P0133", "P0420"));
    private final List<String> pending = new ArrayList<>(List.of("P0171"));
    private Map<Integer, int[]> freezeFrame;

    public SimulatedCar() {
        // P0133 was stored on an earlier drive, at cruise (cycle second 60 of a warm engine).
        freezeFrame = snapshot(305.0, "P0133");
    }

    // ---- time and motion ----

    private double now() {
        long end = pausedAtNanos >= 0 ? pausedAtNanos : System.nanoTime();
        return (end - startNanos) / 1e9;
    }

    /** Integrates distance, fuel and timers from the last call up to now. */
    private void advance() {
        double t = now();
        for (double s = lastT; s < t; s += 0.5) {
            double dt = Math.min(0.5, t - s), v = speedAt(s);
            distanceSinceClear += v * dt / 3600.0;
            if (!stored.isEmpty()) { distanceMilOn += v * dt / 3600.0; milMinutes += dt / 60.0; }
            clearMinutes += dt / 60.0;
            fuelLevel = Math.max(0, fuelLevel - fuelRateAt(s) * dt / 3600.0 / 50.0 * 100.0); // 50 l tank
        }
        lastT = Math.max(lastT, t);
    }

    /** Speed in km/h: a two-minute cycle, or the speed a test holds. */
    private double speedAt(double t) {
        if (!engineRunning) return 0;
        if (heldSpeed != null) return heldSpeed;
        double c = t % 120.0;
        if (c < 10) return 0;
        if (c < 40) return 45 * (1 - Math.cos(Math.PI * (c - 10) / 30));
        if (c < 80) return 90 + 5 * Math.sin((c - 40) / 6);
        if (c < 110) return 45 * (1 + Math.cos(Math.PI * (c - 80) / 30));
        return 0;
    }

    private double accelAt(double t) { return heldSpeed != null ? 0 : speedAt(t + 0.5) - speedAt(t - 0.5); }

    private double rpmAt(double t) {
        if (!engineRunning) return 0;
        double v = speedAt(t);
        if (v < 1) return 780 + (heldSpeed == null ? 15 * Math.sin(t * 1.7) : 0);
        double[] ratio = {110, 62, 42, 32, 26};
        int gear = v < 15 ? 0 : v < 30 ? 1 : v < 50 ? 2 : v < 70 ? 3 : 4;
        return Math.max(850, v * ratio[gear]);
    }

    private double throttleAt(double t) {
        if (!engineRunning) return 0;
        return clamp(14 + speedAt(t) * 0.12 + Math.max(0, accelAt(t)) * 12, 0, 100);
    }

    private double loadAt(double t) {
        if (!engineRunning) return 0;
        return clamp(22 + speedAt(t) * 0.15 + accelAt(t) * 15, 8, 100);
    }

    private double mafAt(double t) { return rpmAt(t) * 0.02 * loadAt(t) / 100.0; }          // g/s

    private double fuelRateAt(double t) { return mafAt(t) / 14.7 / 745.0 * 3600.0; }        // l/h

    /**
     * Coolant and oil temperatures depend only on the time since construction, so they keep rising
     * with the engine stopped, where a real engine cools down.
     */
    private double coolantAt(double t) { return 20 + 70 * (1 - Math.exp(-t / 120.0)); }     // degC

    private double oilAt(double t) { return 20 + 75 * (1 - Math.exp(-t / 240.0)); }

    private static double clamp(double v, double lo, double hi) { return Math.max(lo, Math.min(hi, v)); }

    private static int b(double v) { return (int) Math.round(clamp(v, 0, 255)); }

    private static int[] word(double v) { int w = (int) Math.round(clamp(v, 0, 65535)); return new int[]{w >> 8, w & 0xFF}; }

    // ---- mode 01 ----

    /** The data bytes (after mode and PID) of mode 01 PID {@code pid}, or null when the car doesn't support it. */
    public synchronized int[] pidData(int pid) {
        advance();
        return pidAt(pid, now());
    }

    private int[] pidAt(int pid, double t) {
        double v = speedAt(t), rpm = rpmAt(t), load = loadAt(t), thr = throttleAt(t), cool = coolantAt(t);
        switch (pid) {
            case 0x00: case 0x20: case 0x40: return supportMask(pid);
            // The last three bytes are fixed, so after a mode 04 clear only the MIL bit and code
            // count change, whereas a real ECU's clear also resets its readiness monitors to not
            // complete.
            case 0x01: return new int[]{(stored.isEmpty() ? 0 : 0x80) | Math.min(stored.size(), 0x7F), 0x07, 0x65, 0x00};
            case 0x03: return new int[]{cool > 60 ? 0x02 : 0x01, 0x00};                 // closed / open loop
            case 0x04: return new int[]{b(load * 255 / 100)};
            case 0x05: return new int[]{b(cool + 40)};
            case 0x06: return new int[]{b(128 + 2.5 * Math.sin(t / 3) * 1.28)};          // short term bank 1
            case 0x07: return new int[]{b(128 + 3.1 * 1.28)};                            // long term bank 1
            case 0x08: return new int[]{b(128 + 1.8 * Math.cos(t / 4) * 1.28)};
            case 0x09: return new int[]{b(128 - 1.6 * 1.28)};
            case 0x0A: return new int[]{b((300 + load) / 3)};                            // fuel pressure kPa, 3A
            case 0x0B: return new int[]{b(Math.min(101, 25 + load * 0.75))};             // MAP kPa
            case 0x0C: return word(rpm * 4);
            case 0x0D: return new int[]{b(v)};
            case 0x0E: return new int[]{b((clamp(8 + rpm / 300 - load / 10, -10, 40) + 64) * 2)};
            case 0x0F: return new int[]{b(20 + 8 + 2 * Math.sin(t / 20) + 40)};
            case 0x10: return word(mafAt(t) * 100);
            case 0x11: return new int[]{b(thr * 255 / 100)};
            case 0x12: return new int[]{0x04};                                           // secondary air: off
            case 0x13: return new int[]{0x33};                                           // O2 sensors B1S1,B1S2,B2S1,B2S2
            case 0x14: case 0x15: return new int[]{b(90 + 70 * Math.sin(t * 2 + pid)), 0xFF};
            case 0x1C: return new int[]{0x01};                                           // OBD-II as defined by CARB
            case 0x1E: return new int[]{0x00};
            // Counts from construction rather than from the last engine start, so a restart after
            // setEngineRunning(false) resumes the old time, unlike PID 1F on a real car, which
            // starts again from 0.
            case 0x1F: return word(engineRunning ? t : 0);
            case 0x21: return word(stored.isEmpty() ? 0 : distanceMilOn);
            case 0x22: return word((300 + load) / 0.079);                                // kPa relative to vacuum
            case 0x23: return word((5000 + rpm * 2) / 10);                               // kPa gauge (direct injection)
            case 0x2E: return new int[]{b(engineRunning ? 20 * 2.55 : 0)};
            case 0x2F: return new int[]{b(fuelLevel * 2.55)};
            case 0x30: return new int[]{Math.min(255, warmupsSinceClear)};
            case 0x31: return word(distanceSinceClear);
            case 0x32: { int pa4 = (int) Math.round(-120 * 4 + 40 * Math.sin(t / 7)) & 0xFFFF; return new int[]{pa4 >> 8, pa4 & 0xFF}; }
            case 0x33: return new int[]{101};
            case 0x3C: case 0x3D: return word((cool * 5 + v * 2 + 40) * 10);            // catalyst B1S1 / B2S1
            case 0x3E: case 0x3F: return word((cool * 4 + v * 1.5 + 40) * 10);         // catalyst B1S2 / B2S2
            case 0x42: return word((engineRunning ? 14.1 + 0.1 * Math.sin(t) : 12.4) * 1000);
            case 0x43: return word(load * 0.9 * 255 / 100);
            case 0x44: return word(32768);                                               // lambda 1.0
            case 0x45: return new int[]{b((thr - 14) * 255 / 100)};
            case 0x46: return new int[]{20 + 40};
            case 0x47: return new int[]{b((thr + 3) * 2.55)};
            case 0x48: return new int[]{b((thr + 5) * 2.55)};
            case 0x49: return new int[]{b((thr * 0.9 + 15) * 2.55)};
            case 0x4A: return new int[]{b((thr * 0.45 + 7) * 2.55)};
            case 0x4B: return new int[]{b((thr * 0.45 + 8) * 2.55)};
            case 0x4C: return new int[]{b(thr * 2.55)};
            case 0x4D: return word(stored.isEmpty() ? 0 : milMinutes);
            case 0x4E: return word(clearMinutes);
            case 0x50: return new int[]{30, 0, 0, 0};                                    // max MAF 300 g/s
            case 0x51: return new int[]{0x01};                                           // gasoline
            case 0x52: return new int[]{b(10 * 2.55)};                                   // E10
            case 0x5C: return new int[]{b(oilAt(t) + 40)};
            case 0x5E: return word(fuelRateAt(t) * 20);
            default: return null;
        }
    }

    /** Bitmask for PIDs base+1..base+0x20 as {@code has} tells; the last bit says the next range has some. */
    private static int[] mask(int base, java.util.function.IntPredicate has) {
        long mask = 0;
        for (int p = base + 1; p <= base + 0x20; p++) {
            boolean on = has.test(p);
            if ((p & 0x1F) == 0) { on = false; for (int q = p + 1; q <= 0xFF && !on; q++) on = (q & 0x1F) != 0 && has.test(q); }
            if (on) mask |= 1L << (31 - (p - base - 1));
        }
        return new int[]{(int) (mask >> 24) & 0xFF, (int) (mask >> 16) & 0xFF, (int) (mask >> 8) & 0xFF, (int) mask & 0xFF};
    }

    private int[] supportMask(int base) { return mask(base, p -> (p & 0x1F) != 0 && pidAt(p, lastT) != null); }

    // ---- mode 02: freeze frame ----

    private Map<Integer, int[]> snapshot(double t, String dtc) {
        Map<Integer, int[]> frame = new TreeMap<>();
        frame.put(0x02, encodeDtc(dtc));
        for (int pid : FREEZE_FRAME_PIDS) { int[] d = pidAt(pid, t); if (d != null) frame.put(pid, d); }
        return frame;
    }

    /** Data bytes (after 42, PID and frame number) of freeze-frame PID {@code pid}, or null. */
    public synchronized int[] freezeFrameData(int pid) {
        if (freezeFrame == null) return null;
        if (pid % 0x20 == 0 && pid < 0x60 && (pid == 0 || freezeFrame.keySet().stream().anyMatch(p -> p > pid)))
            return mask(pid, freezeFrame::containsKey);
        return freezeFrame.get(pid);
    }

    /** The freeze frame (PID to data bytes, 02 = the code that stored it), or null when none is held. */
    public synchronized Map<Integer, int[]> getFreezeFrame() { return freezeFrame == null ? null : Collections.unmodifiableMap(freezeFrame); }

    /** Captures a freeze frame now, as the ECU does when it stores {@code dtc}. */
    public synchronized void captureFreezeFrame(String dtc) { advance(); freezeFrame = snapshot(now(), dtc); }

    // ---- trouble codes (modes 03, 07, 04) ----

    public synchronized List<String> getStoredCodes() { return new ArrayList<>(stored); }
    public synchronized List<String> getPendingCodes() { return new ArrayList<>(pending); }

    /** Sets the confirmed codes (mode 03); a first code with no freeze frame held captures one. */
    public synchronized void setStoredCodes(String... codes) {
        stored.clear();
        for (String c : codes) { encodeDtc(c); stored.add(c.toUpperCase()); }
        if (!stored.isEmpty() && freezeFrame == null) captureFreezeFrame(stored.get(0));
    }

    public synchronized void setPendingCodes(String... codes) { pending.clear(); for (String c : codes) { encodeDtc(c); pending.add(c.toUpperCase()); } }

    /** Mode 04: clears stored and pending codes, the freeze frame and the since-clear counters. */
    public synchronized void clearCodes() {
        advance();
        stored.clear();
        pending.clear();
        freezeFrame = null;
        distanceSinceClear = 0;
        distanceMilOn = 0;
        milMinutes = 0;
        clearMinutes = 0;
        warmupsSinceClear = 0;
    }

    /** "P0133" to its two bytes: type (P/C/B/U) in bits 7-6, first digit in 5-4, then three hex digits. */
    public static int[] encodeDtc(String code) {
        String c = code.trim().toUpperCase();
        int type = "PCBU".indexOf(c.isEmpty() ? '?' : c.charAt(0));
        if (c.length() != 5 || type < 0 || c.charAt(1) < '0' || c.charAt(1) > '3' || !c.substring(2).matches("[0-9A-F]{3}"))
            throw new IllegalArgumentException("not a trouble code: " + code);
        int rest = Integer.parseInt(c.substring(2), 16);
        return new int[]{(type << 6) | ((c.charAt(1) - '0') << 4) | (rest >> 8), rest & 0xFF};
    }

    // ---- mode 09 and settings ----

    public synchronized String getVin() { return vin; }

    /** Holds the speed (km/h) from now on; RPM, load, throttle and MAF follow it. */
    public synchronized void setSpeed(double kmh) { advance(); heldSpeed = kmh; }
    public synchronized double getRpm() { return rpmAt(now()); }
    public synchronized double getFuelLevel() { advance(); return fuelLevel; }
    /** Stops (or restarts) the engine: speed, RPM, load and runtime read 0 and the voltage drops. */
    public synchronized void setEngineRunning(boolean running) { advance(); engineRunning = running; }
    /** Ignition off: no ECU answers, so the adapter reports UNABLE TO CONNECT. */
    public synchronized void setIgnitionOn(boolean on) { ignitionOn = on; }
    public synchronized boolean isIgnitionOn() { return ignitionOn; }
    /** Stops the clock for good so every value stays as it is (for reading a stable value). */
    public synchronized void pause() { if (pausedAtNanos < 0) { advance(); pausedAtNanos = System.nanoTime(); } }

    /** Battery voltage as the adapter measures it on pin 16 (ATRV). */
    public synchronized double batteryVoltage() {
        return !ignitionOn ? 12.6 : engineRunning ? 14.1 + 0.1 * Math.sin(now()) : 12.4;
    }
}
