/*
 * Signs the first command-line argument with a newly generated EC key pair, prints the signature
 * in Base64, then verifies it with the public key.
 */
import com.bridabex.crypto.VirgilSigner;
import java.security.*;
import java.util.Base64;

public class Sign {
    public static void main(String[] args) throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("EC").generateKeyPair();
        // Without an argument this throws; bytes use the platform default charset.
        byte[] text = args[0].getBytes();
        VirgilSigner signer = new VirgilSigner();
        byte[] signature = signer.sign(text, pair.getPrivate().getEncoded());
        System.out.println(Base64.getEncoder().encodeToString(signature));
        System.out.println("verified: " + signer.verify(text, signature, pair.getPublic().getEncoded()));
        signer.close();
    }
}
