/*
 * Keeps a native handle and ownership flag supplied by a subclass; delete only zeroes the handle.
 */
package com.bridabex.crypto;

public class VirgilSignerBase {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected VirgilSignerBase(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public synchronized void delete() {
        swigCPtr = 0;
    }

}
