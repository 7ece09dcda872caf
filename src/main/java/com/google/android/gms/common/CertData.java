/*
 * Base for certificate entries compared by content. The constructor checks a 25-byte prefix and
 * stores its array hash, and subclasses supply the full bytes through getBytes. The stub methods
 * expose those bytes wrapped and return the cached hash, so equals can compare against any
 * O00O0OOo, including one reached through a remote call.
 */
package com.google.android.gms.common;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.O00O0OOo;
import com.google.android.gms.common.internal.CertDataStub;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertData extends CertDataStub {
    private int hash;

    /**
     * The argument must be exactly 25 bytes, or Preconditions.checkArgument rejects it before any
     * hash is stored. hashCode therefore reflects those 25 bytes, which need not be the full array
     * that getBytes returns.
     */
    protected CertData(byte[] certBytes) {
        boolean hasValidLength;
        if (certBytes.length == 25) {
            hasValidLength = true;
        } else {
            hasValidLength = false;
        }
        Preconditions.checkArgument(hasValidLength);
        this.hash = Arrays.hashCode(certBytes);
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte, so the result is as long as the string.
     * Every JVM must support this charset, which is why the exception is turned into an
     * AssertionError.
     */
    protected static byte[] toLatin1Bytes(String text) {
        try {
            return text.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    abstract byte[] getBytes();

    @Override
    public IObjectWrapper getBytesWrapped() {
        return ObjectWrapper.wrap(getBytes());
    }

    @Override
    public int getHashCode() {
        return hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof O00O0OOo)) {
            return false;
        }
        try {
            O00O0OOo certData = (O00O0OOo) other;
            // Hashes are compared first, and the bytes are fetched and compared in full only when
            // they match.
            if (certData.getHashCode() != hashCode()) {
                return false;
            }
            IObjectWrapper otherCert = certData.getBytesWrapped();
            if (otherCert == null) {
                return false;
            }
            return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(otherCert));
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
