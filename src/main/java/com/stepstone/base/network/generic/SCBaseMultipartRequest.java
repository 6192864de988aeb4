/*
 * Builds a single-file multipart POST body in memory. The content resolver opens the URI, its
 * display name and MIME type fill the part header, and the file bytes sit between the opening
 * boundary line and the closing delimiter. getContentType and the body share one random boundary
 * for each request object, so both must come from the same instance. The body is only built when
 * toJsonBytes is called, and read failures come out as IllegalStateException.
 */
package com.stepstone.base.network.generic;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.network.component.RequestComponentsHolder;
import injection.ServiceLocator;
import upload.UploadProgressListener;

/**
 * Uploads one file, read from a content URI, as the "file" part of a multipart/form-data POST.
 * The listener hears 0 when the file is read and 100 once the body is built.
 */
public abstract class SCBaseMultipartRequest<T> extends SCResponseJsonRequest<T> {

    private final Uri fileUri;
    private final UploadProgressListener progressListener;
    /**
     * The "----" prefix plus a random UUID makes it unlikely that the file bytes contain the
     * boundary; the same value goes into the content type, the part header and the closing
     * delimiter.
     */
    private final String boundary = "----" + UUID.randomUUID().toString();

    protected SCBaseMultipartRequest(String api, Uri fileUri, UploadProgressListener progressListener,
                                     RequestComponentsHolder<?, ?> requestComponentsHolder) {
        super(api, HttpMethod.POST, requestComponentsHolder);
        this.fileUri = fileUri;
        this.progressListener = progressListener;
    }

    @Override
    public boolean requiresAuthentication() {
        return true;
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public SCJsonSerializable getBody() {
        return new SCJsonSerializable() {
            @Override
            public byte[] toJsonBytes() {
                // Each call to toJsonBytes rereads the whole file and reports progress again from
                // 0.
                return buildBody();
            }
        };
    }

    private byte[] buildBody() {
        Application application = ServiceLocator.get(Application.class);
        progressListener.onProgress(0);
        try (InputStream input = application.getContentResolver().openInputStream(fileUri)) {
            if (input == null) {
                // openInputStream may return null for a provider that cannot serve the URI, and
                // this is treated like an unreadable file.
                throw new IllegalStateException("Cannot read " + fileUri);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            String mimeType = application.getContentResolver().getType(fileUri);
            String header = "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName(application) + "\"\r\n"
                    + "Content-Type: " + (mimeType == null ? "application/octet-stream" : mimeType) + "\r\n\r\n";
            body.write(header.getBytes(StandardCharsets.UTF_8));
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KiB chunks until read returns -1 at end of stream, so the whole file
            // ends up held in memory.
            while ((read = input.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            // The closing delimiter is CRLF, two dashes, the boundary and two dashes; with a
            // boundary of "----abc" the tail is "\r\n------abc--\r\n".
            body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            progressListener.onProgress(100);
            return body.toByteArray();
        } catch (IOException e) {
            // Any I/O failure while opening or reading comes out as IllegalStateException carrying
            // the URI and the cause.
            throw new IllegalStateException("Cannot read " + fileUri, e);
        }
    }

    private String fileName(Application application) {
        // Asks the provider for its display name column; try-with-resources closes the cursor on
        // every path.
        try (Cursor cursor = application.getContentResolver().query(fileUri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        String segment = fileUri.getLastPathSegment();
        return segment == null ? "file" : segment;
    }
}
