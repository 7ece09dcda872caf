package com.flurry.sdk;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * One object kept in one file, through the serializer that the factory makes for the format.
 */
public final class BlockFile {
    private static final String TAG = "BlockFile";
    private final File file;
    private final String kind;
    private final int format;
    private final SerializerFactory factory;

    public BlockFile(File file, String kind, int format, SerializerFactory factory) {
        this.file = file;
        this.kind = kind;
        this.format = format;
        this.factory = factory;
    }

    /**
     * Null when the file is missing or can't be read.
     */
    public final synchronized Object read() {
        if (!this.file.exists()) {
            return null;
        }
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(this.file);
            // Any exception, including one from a malformed file, is logged at debug level and
            // yields null.
            return this.factory.createSerializer(this.format).readObject(inputStream);
        } catch (Exception e) {
            FlurryLogger.logWithThrowable(Log.DEBUG, TAG, "Error reading " + this.kind + " file " + this.file.getName(), e);
            return null;
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    public final synchronized boolean write(Object obj) {
        FileOutputStream outputStream = null;
        try {
            // Opening the stream truncates the earlier content before the serializer writes
            // anything.
            outputStream = new FileOutputStream(this.file);
            this.factory.createSerializer(this.format).writeObject(outputStream, obj);
            return true;
        } catch (Exception e) {
            FlurryLogger.logWithThrowable(Log.DEBUG, TAG, "Error writing " + this.kind + " file " + this.file.getName(), e);
            return false;
        } finally {
            IOUtils.closeQuietly(outputStream);
        }
    }

    public final synchronized boolean delete() {
        // False when the file was missing or could not be removed.
        return this.file.delete();
    }
}
