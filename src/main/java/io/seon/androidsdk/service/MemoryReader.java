/*
 * Uses one untyped dependency in two ways: upload treats it as an UploadBackend and POSTs a
 * gzip-compressed JSON batch, while get treats it as a DeviceContext and returns total memory.
 * upload reports connect and encode failures, redirects and server replies as a Response of
 * status, optional redirect URL and wait time. get reads the procfs file only when no positive
 * value is cached in preferences, then caches what it parses.
 */
package io.seon.androidsdk.service;

import android.content.SharedPreferences;
import android.util.Log;

import encoding.EncodeException;
import json.JsonEncoder;
import json.JsonEncoderContext;
import logging.TransportLogging;
import model.LogBatch;
import model.LogResponse;
import transport.UploadBackend;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MemoryReader implements IoSupplier {
    /**
     * Must be an UploadBackend for upload and a DeviceContext for get; calling the other method on
     * the same instance fails with ClassCastException.
     */
    public final Object repository;

    public MemoryReader(Object repository) {
        this.repository = repository;
    }

    public UploadBackend.Response upload(UploadBackend.Request request) throws IOException {
        UploadBackend backend = (UploadBackend) repository;
        URL url = request.url;
        String tag = TransportLogging.getTag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 reaches the caller together with
        // its Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // connection stream is closed.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            JsonEncoder encoder = backend.encoder;
            LogBatch payload = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonEncoderContext jsonWriter = new JsonEncoderContext(writer, encoder.config.objectEncoders,
                    encoder.config.valueEncoders, encoder.config.fallbackEncoder, encoder.config.ignoreNullValues);
            jsonWriter.write(payload);
            jsonWriter.finish();
            // Flushing pushes the buffered JSON into the gzip stream before it is closed; without
            // it, text still held in the writer would be lost.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new UploadBackend.Response(500, null, 0L);
        } catch (EncodeException | IOException e) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new UploadBackend.Response(400, null, 0L);
        }

        int statusCode = connection.getResponseCode();
        String tag3 = TransportLogging.getTag("CctTransportBackend");
        if (Log.isLoggable(tag3, 4)) {
            Log.i(tag3, String.format("Status Code: %d", statusCode));
        }

        TransportLogging.log("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLogging.log("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Any status other than 200 and the three redirect codes, such as 404, returns that code
        // with no URL and zero wait.
        if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
            if (statusCode != 200) {
                return new UploadBackend.Response(statusCode, null, 0L);
            }

            // The body is decompressed only when the server labels it gzip; otherwise the raw
            // stream is parsed.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                // Example: a response carrying a wait of 60000 yields Response(200, null, 60000).
                long nextCallTimestamp = LogResponse.parse(
                        new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
                return new UploadBackend.Response(statusCode, null, nextCallTimestamp);
            }
        }

        String location = connection.getHeaderField("Location");
        return new UploadBackend.Response(statusCode, new URL(location), 0L);
    }

    // Reads the total memory from /proc/meminfo and caches it in the preferences under "phiMem".
    @Override
    public Object get() throws IOException {
        DeviceContext device = (DeviceContext) this.repository;
        try {
            // Cached values of zero or less, and any preference error, fall through to reading the
            // file again.
            if (device.preferences.contains("phiMem")) {
                long cached = device.preferences.getLong("phiMem", -1L);
                if (cached > 0L) {
                    return cached;
                }
            }
        } catch (Exception ignored) {
        }

        RandomAccessFile file = null;
        Object result = null;
        try {
            file = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read; the loop keeps the last run of digits on it.
            String line = file.readLine();
            Matcher matcher = Pattern.compile("(\\d+)").matcher(line);
            String value = "";
            while (matcher.find()) {
                value = matcher.group(1);
            }
            file.close();
            if (value != null) {
                // The parsed number is multiplied by 1000 before being cached and returned, so
                // 8000000 becomes 8000000000.
                long bytes = (long) Double.parseDouble(value) * 1000L;
                SharedPreferences.Editor editor = device.preferences.edit();
                editor.putLong("phiMem", bytes);
                editor.apply();
                result = bytes;
            }
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }
}
