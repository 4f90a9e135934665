/*
 * Abstract pull source of byte chunks: readers call read while hasData is true, and each instance
 * reserves a native handle.
 */
package com.bridabex.crypto;

public abstract class VirgilDataSource {
    private transient long swigCPtr = virgil_crypto_javaJNI.new_VirgilDataSource();

    protected static long getCPtr(VirgilDataSource obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public abstract boolean hasData();

    public abstract byte[] read();

}
