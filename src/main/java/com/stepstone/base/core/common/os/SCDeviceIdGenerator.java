/*
 * Derives a repeatable device identifier from android.os.Build values. buildDeviceId turns field
 * lengths and the serial into a UUID, hashes it with SHA-1 and hex-encodes the digest through
 * toHexString, and no state is kept between calls.
 */
package com.stepstone.base.core.common.os;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.inject.Singleton;

import logging.Logger;

@Singleton
public class SCDeviceIdGenerator {

    public SCDeviceIdGenerator() {
        // Touch the default Bluetooth adapter on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                BluetoothAdapter.getDefaultAdapter();
            }
        });
    }

    public static String toHexString(byte[] buffer) {
        final String HEX_CHARS = "0123456789abcdef";
        StringBuilder sb = new StringBuilder();
        for (byte b : buffer) {
            // There are two passes per byte, high nibble then low; masking before the unsigned
            // shift drops the sign bits, so byte 0xA3 gives 'a' then '3'.
            for (int mask = 0xf0, shift = 4; mask != 0; mask >>>= 4, shift -= 4) {
                sb.append(HEX_CHARS.charAt((b & mask) >>> shift));
            }
        }
        return sb.toString();
    }

    public String buildDeviceId() {
        // The ID is built from android.os.Build properties and the device serial, hashed with SHA-1.
        StringBuilder devIDShort = new StringBuilder("35");
        // Each length mod 10 adds one digit, so a MODEL of length 7 adds '7', and the seven fields
        // after the prefix give a nine-character string.
        devIDShort.append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10).append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10)
              .append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10);

        String serial;
        try {
            // The serial is read by reflection, and any failure falls back to a fixed text.
            serial = Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception e) {
            serial = "serial";
        }

        // The two int hashes become the UUID's high and low halves.
        String devIDShortOutput = new UUID(devIDShort.toString().hashCode(), serial.hashCode()).toString();
        String input = devIDShortOutput;
        String output;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // The UUID string is ASCII, so its char count equals its byte count.
            sha1.update(input.getBytes("iso-8859-1"), 0, input.length());
            output = toHexString(sha1.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            Logger.error(e, "SHA1");
            output = devIDShortOutput;
        }

        return output;
    }
}
