// Stand-in for the native SDA505 hearing library com.kxwxm.ear_magic.NDKHelper (a vendor .so, never
// published): a plain JVM stand-in with no hearing DSP. Per device name it keeps the profile the
// earbud reported and the packets the last call queued. Each packet keeps bytes 0..2 free for the
// app's frame header, byte 3 is the operation and its arguments follow. The earbud answers each packet
// with [0, code, index, status, payload...]: the hello reply carries its name, the profile read
// replies carry PROFILE_SIZE bytes of profile in CHUNK-byte slices; setters are acknowledged with no
// payload. Setters update the kept profile as the earbud applies them.
package com.kxwxm.ear_magic;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NDKHelper {
    public static final byte OP_HELLO = 0x01;
    public static final byte OP_READ_PROFILE = 0x02;
    public static final byte OP_VOLUME = 0x10;
    public static final byte OP_TUNE = 0x11;
    public static final byte OP_ENR = 0x12;
    public static final byte OP_EPD = 0x13;
    public static final byte OP_ISS = 0x14;
    public static final byte OP_WIND = 0x15;
    public static final byte OP_RESET = 0x16;
    public static final byte OP_TUNE_ACTIVE = 0x20;
    public static final byte OP_TONE = 0x21;
    public static final byte OP_MUTE = 0x22;
    public static final byte OP_SWITCH_PROGRAM = 0x23;
    public static final byte OP_NOTICE_PROGRAM = 0x24;
    public static final byte OP_AUTO_FIT = 0x30;
    public static final byte OP_AUTO_FIT_ALL = 0x31;
    public static final byte OP_AUTO_FIT_CUSTOM = 0x32;
    public static final byte OP_AUTO_FIT_CUSTOM_ALL = 0x33;

    /** Programs in a profile; each is PROGRAM_SIZE bytes after the current-program byte. */
    public static final int PROGRAMS = 4;
    /** volume, enr, epd x100, iss, wind, bands a..f. */
    public static final int PROGRAM_SIZE = 11;
    public static final int PROFILE_SIZE = 1 + PROGRAMS * PROGRAM_SIZE;
    public static final int CHUNK = 16;

    private static final Map<String, Device> devices = new ConcurrentHashMap<>();
    private static String rootDir;

    private static class Device {
        String name;
        byte[] profile;
        final List<byte[]> queue = new ArrayList<>();
    }

    private static Device device(String devName) {
        return devices.computeIfAbsent(devName, k -> new Device());
    }

    private static void queue(String devName, int op, int... args) {
        List<byte[]> queue = device(devName).queue;
        queue.clear();
        add(queue, op, args);
    }

    private static void add(List<byte[]> queue, int op, int... args) {
        byte[] packet = new byte[4 + args.length];
        packet[3] = (byte) op;
        for (int i = 0; i < args.length; i++) {
            packet[4 + i] = (byte) args[i];
        }
        queue.add(packet);
    }

    public static void HFKrSetRootDir(String dir) {
        rootDir = dir;
    }

    public static void HFAllocateDevice(String devName) {
        queue(devName, OP_HELLO);
    }

    public static void HFFreeDevice(String devName) {
        devices.remove(devName);
    }

    public static void HFConnectParse(String devName, byte[] data) {
        device(devName).name = new String(data, StandardCharsets.UTF_8).trim();
    }

    public static void HFProfileRead(String devName) {
        List<byte[]> queue = device(devName).queue;
        queue.clear();
        for (int i = 0; i * CHUNK < PROFILE_SIZE; i++) {
            add(queue, OP_READ_PROFILE, i);
        }
    }

    public static void HFProfileParse(String devName, byte[] data) {
        if (data != null && data.length >= PROFILE_SIZE) {
            device(devName).profile = Arrays.copyOf(data, PROFILE_SIZE);
        }
    }

    /** The reply to a program switch: [0xA1, status, program]. */
    public static void HFParseBLENotify(String devName, byte[] data) {
        byte[] profile = device(devName).profile;
        if (profile != null && data != null && data.length >= 3 && data[1] == 0) {
            profile[0] = data[2];
        }
    }

    public static String HFKrGetDeviceName(String devName) {
        return device(devName).name;
    }

    public static String HFDumpDevice(String devName) {
        byte[] p = device(devName).profile;
        if (p == null) {
            return null;
        }
        Map<String, Object> dump = new LinkedHashMap<>();
        dump.put("current_program", (int) p[0]);
        dump.put("device_id", devName);
        dump.put("enr_max", 10);
        dump.put("epd_max", 100);
        dump.put("frequent_max", 0);
        dump.put("frequent_min", -30);
        dump.put("input_source", 0);
        List<Map<String, Object>> programs = new ArrayList<>();
        List<Integer> volumeMax = new ArrayList<>();
        List<Integer> volumeMin = new ArrayList<>();
        for (int i = 0; i < PROGRAMS; i++) {
            int o = 1 + i * PROGRAM_SIZE;
            Map<String, Object> program = new LinkedHashMap<>();
            program.put("current_volume", (int) p[o]);
            program.put("current_volume_progress", p[o] - 16);
            program.put("enr_level", (int) p[o + 1]);
            program.put("enr_level_op", 0);
            program.put("epd_level", p[o + 2] / 100.0);
            program.put("iss_level", (int) p[o + 3]);
            program.put("iss_level_op", 0);
            program.put("wind_level", (int) p[o + 4]);
            program.put("wind_level_op", 0);
            String[] bands = {"a", "b", "c", "d", "e", "f"};
            for (int b = 0; b < bands.length; b++) {
                program.put("high_frequent_" + bands[b], (int) p[o + 5 + b]);
            }
            for (int b = 0; b < 4; b++) {
                program.put("high_frequent_" + bands[b] + "_op", 0);
            }
            program.put("program_index", i);
            programs.add(program);
            volumeMax.add(22);
            volumeMin.add(16);
        }
        dump.put("programs", programs);
        dump.put("volume_max", volumeMax);
        dump.put("volume_min", volumeMin);
        return new Gson().toJson(dump);
    }

    private static void setCurrent(String devName, int offset, int value) {
        byte[] p = device(devName).profile;
        if (p != null) {
            p[1 + p[0] * PROGRAM_SIZE + offset] = (byte) value;
        }
    }

    public static void HFNoticeCurrentProgram(String devName, int index) {
        queue(devName, OP_NOTICE_PROGRAM, index);
    }

    public static void HFSwitchProgram(String devName, int index) {
        queue(devName, OP_SWITCH_PROGRAM, index);
    }

    public static void HFSetVolume(String devName, int volume) {
        setCurrent(devName, 0, volume);
        queue(devName, OP_VOLUME, volume);
    }

    public static void HFSetTune(String devName, int program, int a, int b, int c, int d, int e, int f) {
        byte[] p = device(devName).profile;
        if (p != null && program >= 0 && program < PROGRAMS) {
            int[] bands = {a, b, c, d, e, f};
            for (int i = 0; i < bands.length; i++) {
                p[1 + program * PROGRAM_SIZE + 5 + i] = (byte) bands[i];
            }
        }
        queue(devName, OP_TUNE, program, a, b, c, d, e, f);
    }

    public static void HFSetENR(String devName, int level) {
        setCurrent(devName, 1, level);
        queue(devName, OP_ENR, level);
    }

    public static void HFSetEPD(String devName, double level) {
        int value = (int) Math.round(level * 100);
        setCurrent(devName, 2, value);
        queue(devName, OP_EPD, value);
    }

    public static void HFSetISS(String devName, int level) {
        setCurrent(devName, 3, level);
        queue(devName, OP_ISS, level);
    }

    public static void HFSetWindLevel(String devName, int level) {
        setCurrent(devName, 4, level);
        queue(devName, OP_WIND, level);
    }

    public static void HFReset(String devName, String name) {
        queue(devName, OP_RESET);
    }

    public static Object HFTuneActive(String devName) {
        queue(devName, OP_TUNE_ACTIVE);
        return 0;
    }

    public static void HFTune(String devName, int freq, int db, int duration) {
        queue(devName, OP_TONE, freq >> 8, freq, db, duration >> 8, duration);
    }

    public static void HFSetMute(String devName, int mute) {
        queue(devName, OP_MUTE, mute);
    }

    public static void HFAutoFit(String devName, int current, int proNo, int preGain, int preVolume,
                                 int innerGain, int externalGain) {
        queue(devName, OP_AUTO_FIT, current, proNo, preGain, preVolume, innerGain, externalGain);
    }

    public static void HFAutoFitAll(String devName, int current, int proNo, int preGain, int preVolume,
                                    int innerGain, int externalGain) {
        queue(devName, OP_AUTO_FIT_ALL, current, proNo, preGain, preVolume, innerGain, externalGain);
    }

    public static void HFAutoFitCustom(String devName, int current, int proNo, int preGain, int preVolume,
                                       int l500, int l800, int l1k, int l2k, int l3k, int l5k) {
        queue(devName, OP_AUTO_FIT_CUSTOM, current, proNo, preGain, preVolume, l500, l800, l1k, l2k, l3k, l5k);
    }

    public static void HFAutoFitCustomAll(String devName, int current, int proNo, int preGain, int preVolume,
                                          int l500, int l800, int l1k, int l2k, int l3k, int l5k) {
        queue(devName, OP_AUTO_FIT_CUSTOM_ALL, current, proNo, preGain, preVolume, l500, l800, l1k, l2k, l3k, l5k);
    }

    public static int HFGetQueueSize(String devName) {
        return device(devName).queue.size();
    }

    public static byte[] HFGetQueueData(String devName, int index) {
        return device(devName).queue.get(index).clone();
    }
}
