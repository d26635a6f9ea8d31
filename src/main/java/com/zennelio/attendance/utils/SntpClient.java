package com.zennelio.attendance.utils;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Simple SNTP (RFC 4330) client: one request to an NTP server on UDP port 123. After a successful
 * requestTime, getNtpTime() is the server's time in epoch milliseconds at the moment
 * getNtpTimeReference() (SystemClock.elapsedRealtime()) was taken, so the current time is
 * getNtpTime() + elapsedRealtime() - getNtpTimeReference().
 */
public class SntpClient {

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    private static final int REFERENCE_TIME_OFFSET = 16;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    // Seconds from 1900-01-01 (NTP era 0) to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private long mNtpTime;
    private long mNtpTimeReference;

    /**
     * Sends one SNTP request to host and waits at most timeout milliseconds for the answer.
     *
     * @return true when a valid answer came back
     */
    public boolean requestTime(String host, int timeout) {
        DatagramSocket socket = null;
        try {
            InetAddress address = InetAddress.getByName(host);
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            // Connected, so an unreachable server fails at once instead of after the timeout.
            socket.connect(address, NTP_PORT);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, NTP_PORT);

            buffer[0] = (byte) (NTP_MODE_CLIENT | (NTP_VERSION << 3));

            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);

            socket.send(request);

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);

            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            if ((mode != 4 && mode != 5) || stratum == 0 || stratum > 15) {
                Log.d("DEBUG", "SNTP: bad answer, mode " + mode + " stratum " + stratum);
                return false;
            }
            if (readTimeStamp(buffer, REFERENCE_TIME_OFFSET) == 0) {
                return false;
            }

            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);

            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

            mNtpTime = responseTime + clockOffset;
            mNtpTimeReference = responseTicks;
        } catch (Exception e) {
            Log.d("DEBUG", "SNTP request failed: " + e);
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return true;
    }

    public long getNtpTime() {
        return mNtpTime;
    }

    public long getNtpTimeReference() {
        return mNtpTimeReference;
    }

    private long read32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xff) << 24) | ((long) (buffer[offset + 1] & 0xff) << 16)
                | ((long) (buffer[offset + 2] & 0xff) << 8) | (long) (buffer[offset + 3] & 0xff);
    }

    /** NTP time stamp at offset, as epoch milliseconds. */
    private long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    /** Writes epoch milliseconds as an NTP time stamp at offset. */
    private void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        long fraction = milliseconds * 0x100000000L / 1000L;
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) (seconds & 0xff);
            seconds >>= 8;
        }
        for (int i = 7; i >= 4; i--) {
            buffer[offset + i] = (byte) (fraction & 0xff);
            fraction >>= 8;
        }
    }
}
