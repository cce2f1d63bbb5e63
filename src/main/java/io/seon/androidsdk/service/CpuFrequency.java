package io.seon.androidsdk.service;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class CpuFrequency implements IoSupplier {

    /*
     * Reads the maximum CPU frequency from the system and returns it in MHz.
     * It reads `/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq` when that file exists.
     * Otherwise it falls back to `/sys/devices/system/cpu/cpu0/cpufreq/stats/time_in_state`,
     * iterating through the frequencies that were in use and returning the maximum.
     * Returns -1 if the frequency cannot be determined.
     */
    @Override
    public final Object get() {
        // Stays -1 when no frequency can be read from either file.
        long cpuFrequency = -1L;

        // Without cpuinfo_max_freq, the highest frequency with nonzero time in time_in_state is
        // used.
        if (!new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").exists()) {
            RandomAccessFile rdr = null;

            try {
                rdr = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/stats/time_in_state", "r");
                String line;
                while ((line = rdr.readLine()) != null) {
                    String[] splat = line.split("\\s+");

                    // A line without exactly two fields discards any maximum found so far and
                    // returns -1.
                    if (splat.length != 2) {
                        cpuFrequency = -1;
                        break;
                    }

                    // Frequencies never used, with a time of 0, are ignored; values are kHz, so
                    // 1800000 becomes 1800 MHz.
                    if (Integer.parseInt(splat[1]) > 0) {
                        long value = Long.parseLong(splat[0].replace("\"", "")) / 1000;

                        if (value > cpuFrequency) {
                            cpuFrequency = value;
                        }
                    }
                }

            } catch (IOException ex) {
                // keep the highest frequency read so far
            } finally {
                if (rdr != null) {
                    try {
                        rdr.close();
                    } catch (IOException ignored) {
                        // nothing more to do
                    }
                }
            }
        } else {
            try (RandomAccessFile reader = new RandomAccessFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "r")) {
                String line;

                while ((line = reader.readLine()) != null) {
                    // Every line overwrites the value, so the last line read wins.
                    cpuFrequency = Long.parseLong(line) / 1000L;
                }
            } catch (Exception e) {
                SdkUtils.logError("CPUsp", e);
            }
        }
        return cpuFrequency;
    }
}
