// A plain-Java stand-in for the native crypto library behind the JNI layer.
package com.bridabex.crypto;

import java.io.ByteArrayOutputStream;
import java.security.*;
import java.security.spec.*;
import javax.crypto.*;
import javax.crypto.spec.PBEKeySpec;

class virgil_crypto_javaJNI {
    private static long handles;

    /**
     * Returns a counter value rather than the address of a native object.
     */
    static long new_VirgilSigner() { return ++handles; }
    static long new_VirgilStreamSigner() { return ++handles; }
    static long new_VirgilDataSource() { return ++handles; }
    static long VirgilSigner_SWIGUpcast(long cPtr) { return cPtr; }
    static long VirgilStreamSigner_SWIGUpcast(long cPtr) { return cPtr; }
    /**
     * Empty in this stub, so nothing is released, whereas the SWIG-generated native function frees
     * the underlying C++ object.
     */
    static void delete_VirgilSigner(long cPtr) {}
    static void delete_VirgilStreamSigner(long cPtr) {}

    static byte[] VirgilSigner_sign__SWIG_0(long cPtr, VirgilSigner self, byte[] data, byte[] privateKey, byte[] password) {
        try {
            KeySpec spec = new PKCS8EncodedKeySpec(privateKey);
            if (password != null) {
                EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(privateKey);
                AlgorithmParameters parameters = info.getAlgParameters();
                Cipher cipher = Cipher.getInstance(parameters.toString());
                PBEKeySpec secret = new PBEKeySpec(new String(password, "UTF-8").toCharArray());
                cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(parameters.toString()).generateSecret(secret), parameters);
                spec = info.getKeySpec(cipher);
            }
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(KeyFactory.getInstance("EC").generatePrivate(spec));
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static byte[] VirgilSigner_sign__SWIG_1(long cPtr, VirgilSigner self, byte[] data, byte[] privateKey) {
        return VirgilSigner_sign__SWIG_0(cPtr, self, data, privateKey, null);
    }

    static boolean VirgilSigner_verify(long cPtr, VirgilSigner self, byte[] data, byte[] sign, byte[] publicKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(publicKey)));
            signature.update(data);
            return signature.verify(sign);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static byte[] VirgilStreamSigner_sign__SWIG_0(long cPtr, VirgilStreamSigner self, long sourcePtr, VirgilDataSource source, byte[] privateKey, byte[] password) {
        return VirgilSigner_sign__SWIG_0(cPtr, null, readAll(source), privateKey, password);
    }

    static byte[] VirgilStreamSigner_sign__SWIG_1(long cPtr, VirgilStreamSigner self, long sourcePtr, VirgilDataSource source, byte[] privateKey) {
        return VirgilSigner_sign__SWIG_0(cPtr, null, readAll(source), privateKey, null);
    }

    static boolean VirgilStreamSigner_verify(long cPtr, VirgilStreamSigner self, long sourcePtr, VirgilDataSource source, byte[] sign, byte[] publicKey) {
        return VirgilSigner_verify(cPtr, null, readAll(source), sign, publicKey);
    }

    private static byte[] readAll(VirgilDataSource source) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (source.hasData()) {
            out.writeBytes(source.read());
        }
        return out.toByteArray();
    }
}
