/*
 * Tests signing and verification with key files loaded from the test classpath. The tests check
 * that altered data fails verification, that chunked streams sign the same bytes as whole arrays,
 * that a wrong password throws, and that closing zeroes the handle.
 */
package com.bridabex.crypto;

import static org.junit.Assert.*;

import org.junit.Test;

public class SignerTest {
    private final byte[] data = "signed data".getBytes();
    /**
     * plain.p8 and key.p8 must hold the private half of key.pub, one without and one with the
     * password "secret", because signatures from both are verified against publicKey.
     */
    private final byte[] plainKey = resource("plain.p8"), key = resource("key.p8"), publicKey = resource("key.pub");

    /**
     * The throws clause lets the resource initializers compile; a missing resource gives a null
     * stream and fails construction, so every test fails.
     */
    public SignerTest() throws Exception {
    }

    @Test
    public void signsVerifiesAndCloses() {
        VirgilSigner signer = new VirgilSigner();
        byte[] signature = signer.sign(data, plainKey);
        assertTrue(signer.verify(data, signature, publicKey));
        assertFalse(signer.verify("changed data".getBytes(), signature, publicKey));
        signer.close();
        assertEquals(0, VirgilSigner.getCPtr(signer));
    }

    @Test
    public void signsAndVerifiesStreamInChunks() {
        VirgilStreamSigner signer = new VirgilStreamSigner();
        // The two sources split the text at different points, "signed " + "data" versus "signed" +
        // " data", and still verify because only the concatenated bytes count.
        byte[] signature = signer.sign(source("signed ", "data"), plainKey);
        assertTrue(signer.verify(source("signed", " data"), signature, publicKey));
        // The stream signature also verifies with the array signer, so both paths sign identical
        // input.
        assertTrue(new VirgilSigner().verify(data, signature, publicKey));
    }

    @Test
    public void signsWithPasswordProtectedKey() {
        VirgilSigner signer = new VirgilSigner();
        assertTrue(signer.verify(data, signer.sign(data, key, "secret".getBytes()), publicKey));
        // A wrong password must surface as a RuntimeException rather than a bad signature.
        assertThrows(RuntimeException.class, () -> signer.sign(data, key, "wrong".getBytes()));
    }

    private byte[] resource(String name) throws Exception {
        return getClass().getResourceAsStream("/" + name).readAllBytes();
    }

    private static VirgilDataSource source(String... chunks) {
        return new VirgilDataSource() {
            // Index of the next chunk to hand out; hasData turns false after the last one, so no
            // chunks means empty data.
            int next;

            public boolean hasData() {
                return next < chunks.length;
            }

            public byte[] read() {
                return chunks[next++].getBytes();
            }
        };
    }
}
