// Stand-in for the TrueTime library (package com.instacart.library.truetime), written from this
// app's calls.
package com.instacart.library.truetime;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

/**
 * Network time from one SNTP query (RFC 4330). Until initialize() has had an answer from a time
 * server, isInitialized() is false and now() throws; afterwards now() is the server's time plus
 * the time elapsed on the monotonic clock since, so changing the device clock does not move it.
 */
public class TrueTime {
    private static final long NTP_TO_UNIX_SECONDS = 2208988800L;
    private static volatile long serverTimeAtSync;
    private static volatile long elapsedAtSync;
    private static volatile boolean initialized;

    private String ntpHost = "time.google.com";

    public static TrueTime build() {
        return new TrueTime();
    }

    public TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized from a time server");
        }
        return new Date(serverTimeAtSync + SystemClock.elapsedRealtime() - elapsedAtSync);
    }

    /** Asks the time server once; blocks, so call it off the main thread. */
    public void initialize() throws IOException {
        byte[] request = new byte[48];
        request[0] = 0x23; // leap indicator 0, version 4, mode 3 (client)
        DatagramSocket socket = new DatagramSocket();
        try {
            socket.setSoTimeout(10000);
            InetAddress address = InetAddress.getByName(ntpHost);
            long requestTime = System.currentTimeMillis();
            long requestElapsed = SystemClock.elapsedRealtime();
            writeTimestamp(request, 40, requestTime);
            socket.send(new DatagramPacket(request, request.length, address, 123));
            byte[] response = new byte[48];
            DatagramPacket packet = new DatagramPacket(response, response.length);
            socket.receive(packet);
            long responseElapsed = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseElapsed - requestElapsed);
            int mode = response[0] & 0x7;
            int stratum = response[1] & 0xff;
            if (packet.getLength() < 48 || mode != 4 || stratum == 0 || stratum > 15
                    || readTimestamp(response, 24) != readTimestamp(request, 40)) {
                throw new IOException("Bad answer from time server " + ntpHost);
            }
            long originate = readTimestamp(response, 24);
            long receive = readTimestamp(response, 32);
            long transmit = readTimestamp(response, 40);
            long offset = ((receive - originate) + (transmit - responseTime)) / 2;
            serverTimeAtSync = responseTime + offset;
            elapsedAtSync = responseElapsed;
            initialized = true;
        } finally {
            socket.close();
        }
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - NTP_TO_UNIX_SECONDS) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000 + NTP_TO_UNIX_SECONDS;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
