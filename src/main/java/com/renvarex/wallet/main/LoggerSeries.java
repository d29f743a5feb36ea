/*
 * Collects per-tag log options through a Builder and records the time of construction. The nested
 * Logger formats its tag into a fixed-width marker, prefixes each message with milliseconds since
 * a given start and since its own previous call, and forwards the message to LogUtil.logNoLimit at
 * its level.
 */
package com.renvarex.wallet.main;

import com.renvarex.app.temp.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class LoggerSeries {

    private long startTime = 0;
    private HashMap<String, Logger> loggers = new HashMap<>();
    private HashMap<String, SeriesPartOption> partOptions = new HashMap<>();

    private LoggerSeries() {
        this(null);
    }

    private LoggerSeries(Map<String, SeriesPartOption> seriesParts) {
        // A null map is accepted and leaves the options empty.
        if (seriesParts != null) partOptions.putAll(seriesParts);
        startTime = System.currentTimeMillis();
    }

    public void Log(String tag, String msg) {
    }

    public static class Builder {
        private Map<String, SeriesPartOption> options = new HashMap<>();

        public Builder() {
        }

        public Builder addTagOptions(String tag, int level, boolean enabled) {
            SeriesPartOption option = new SeriesPartOption();
            option.tag = tag;
            option.level = level;
            option.enabled = enabled;
            // A tag added twice keeps only the later option.
            this.options.put(tag, option);
            return this;
        }

        public LoggerSeries build() {
            return new LoggerSeries(this.options);
        }
    }

    private static class SeriesPartOption {
        private String tag;
        private int level;
        private boolean enabled;
    }

    private static class Logger {
        private long lastTime = 0;

        private String tag;
        private int level;
        private boolean enabled;

        public Logger(String tag, int level, boolean enabled) {
            //格式化 tag
            String format = "#%-9s#";
            String replacement = String.valueOf(level);
            // With tag "abc" and level 4, "#%-9s#" gives "#abc" plus six spaces plus "#", and
            // every space then becomes "4", so the result is "#abc444444#". Tags longer than nine
            // characters are not cut, and spaces inside the tag are replaced too.
            this.tag = String.format(format, tag).replaceAll(" ", replacement);
            this.level = level;
            this.enabled = enabled;
        }

        public void logTiming(String msg, long startTime) {
            if (!this.enabled) return;

            long nowTime = System.currentTimeMillis();
            long totalInterval = (nowTime - startTime);
            // The first call has no previous time, so it reports 0 here.
            long lastInterval = lastTime == 0 ? 0 : (nowTime - lastTime);
            lastTime = nowTime;

            // Each field is at least six characters wide, so 120 ms prints as three spaces then
            // 120, and larger values widen the field.
            String format = "【%6d】【%6d】";
            String time = String.format(format, totalInterval, lastInterval);
            msg = time + msg;
            LogUtil.logNoLimit(this.level, this.tag, msg);
        }
    }
}
