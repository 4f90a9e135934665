/*
 * Signs and verifies whole byte arrays by forwarding each call to virgil_crypto_javaJNI with the
 * handle in swigCPtr and this object. The base class receives the upcast form of the same handle.
 * delete, close and finalize all share one release path.
 */
package com.bridabex.crypto;

public class VirgilSigner extends VirgilSignerBase implements AutoCloseable {
    private transient long swigCPtr;

    protected VirgilSigner(long cPtr, boolean cMemoryOwn) {
        super(virgil_crypto_javaJNI.VirgilSigner_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(VirgilSigner obj) {
        // A null signer maps to handle 0.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        // Zeroing the handle makes repeat calls from close, finalize or user code skip this block,
        // so delete_VirgilSigner runs at most once and only when this object owns the memory.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                virgil_crypto_javaJNI.delete_VirgilSigner(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Runs on every call, even once the handle is zero, so the base class handles its own
        // release.
        super.delete();
    }

    public void close() {
        delete();
    }

    public byte[] sign(byte[] dataToSign, byte[] signerPrivateKey, byte[] signerPrivateKeyPassword)  {
        return virgil_crypto_javaJNI.VirgilSigner_sign__SWIG_0(swigCPtr, this, dataToSign, signerPrivateKey, signerPrivateKeyPassword);
    }

    public byte[] sign(byte[] dataToSign, byte[] signerPrivateKey)  {
        return virgil_crypto_javaJNI.VirgilSigner_sign__SWIG_1(swigCPtr, this, dataToSign, signerPrivateKey);
    }

    public boolean verify(byte[] dataToVerify, byte[] signature, byte[] signerPublicKey) {
        return virgil_crypto_javaJNI.VirgilSigner_verify(swigCPtr, this, dataToVerify, signature, signerPublicKey);
    }

    /**
     * Passing true marks the new handle as owned, so delete frees it.
     */
    public VirgilSigner() {
        this(virgil_crypto_javaJNI.new_VirgilSigner(), true);
    }

}
