/*
 * Signs and verifies data read from a VirgilDataSource rather than a byte array, with the same
 * handle lifecycle as the array-based signer. Each call passes this signer's handle and this
 * object, plus the source's handle from VirgilDataSource.getCPtr and the source object itself. The
 * base class holds the upcast handle.
 */
package com.bridabex.crypto;

public class VirgilStreamSigner extends VirgilSignerBase implements AutoCloseable {
    private transient long swigCPtr;

    protected VirgilStreamSigner(long cPtr, boolean cMemoryOwn) {
        super(virgil_crypto_javaJNI.VirgilStreamSigner_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(VirgilStreamSigner obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        // The handle is cleared after the first pass, so later calls from close, finalize or user
        // code do not free it twice. delete_VirgilStreamSigner is called only while swigCMemOwn is
        // set, and the flag is cleared first.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                virgil_crypto_javaJNI.delete_VirgilStreamSigner(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Always reached, so the base class can release its own state.
        super.delete();
    }

    public void close() {
        delete();
    }

    /**
     * Adds a private key password; the two-argument overload below goes to a separate entry point.
     */
    public byte[] sign(VirgilDataSource dataSource, byte[] signerPrivateKey, byte[] signerPrivateKeyPassword)  {
        return virgil_crypto_javaJNI.VirgilStreamSigner_sign__SWIG_0(swigCPtr, this, VirgilDataSource.getCPtr(dataSource), dataSource, signerPrivateKey, signerPrivateKeyPassword);
    }

    public byte[] sign(VirgilDataSource dataSource, byte[] signerPrivateKey)  {
        return virgil_crypto_javaJNI.VirgilStreamSigner_sign__SWIG_1(swigCPtr, this, VirgilDataSource.getCPtr(dataSource), dataSource, signerPrivateKey);
    }

    public boolean verify(VirgilDataSource dataSource, byte[] signature, byte[] signerPublicKey) {
        return virgil_crypto_javaJNI.VirgilStreamSigner_verify(swigCPtr, this, VirgilDataSource.getCPtr(dataSource), dataSource, signature, signerPublicKey);
    }

    /**
     * True marks the handle as owned, so delete frees it.
     */
    public VirgilStreamSigner() {
        this(virgil_crypto_javaJNI.new_VirgilStreamSigner(), true);
    }

}
