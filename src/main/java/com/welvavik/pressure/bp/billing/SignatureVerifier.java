/*
 * Checks purchase data against a Base64-encoded public key and a Base64 signature. verifyPurchase
 * rejects empty inputs, generatePublicKey turns the key text into a PublicKey from its X.509
 * encoding, and verify runs the signature check, turning most failures into false. Algorithm names
 * are decoded once into static fields.
 */
package com.welvavik.pressure.bp.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {
    private static final String ERROR_PREFIX = StringDecoder.decode("","");
    private static final String KEY_ALGORITHM = StringDecoder.decode("","");
    private static final String SIGNATURE_ALGORITHM = StringDecoder.decode("","");

    public static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Malformed Base64 is not caught here, so its IllegalArgumentException reaches the
            // caller unchanged.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException noSuchAlgorithm) {
            // A missing algorithm becomes an unchecked exception, while bad key bytes become the
            // IOException below.
            throw new RuntimeException(noSuchAlgorithm);
        } catch (InvalidKeySpecException invalidKeySpec) {
            StringBuilder message = new StringBuilder();
            message.append(StringDecoder.decode("",""));
            message.append(invalidKeySpec);
            throw new IOException(message.toString());
        }
    }

    /**
     * Returns true only when the signature decodes and matches; undecodable Base64, a mismatch, an
     * unusable key or a signature engine error all give false, while a missing algorithm throws.
     */
    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, 0);
        } catch (IllegalArgumentException badBase64) {
            StringDecoder.decode("","");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
            verifier.initVerify(publicKey);
            // getBytes uses the platform default charset, so signedData must encode to the same
            // bytes that were signed.
            verifier.update(signedData.getBytes());
            if (!verifier.verify(signatureBytes)) {
                StringDecoder.decode("","");
                return false;
            } else {
                return true;
            }
        } catch (NoSuchAlgorithmException noSuchAlgorithm) {
            throw new RuntimeException(noSuchAlgorithm);
        } catch (InvalidKeyException invalidKey) {
            StringDecoder.decode("","");
        } catch (SignatureException signatureException) {
            StringDecoder.decode("","");
        }
        return false;
    }

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        // Any null or empty argument gives false without building a key.
        if(!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(base64PublicKey) && !TextUtils.isEmpty(signature)){
            PublicKey publicKey = generatePublicKey(base64PublicKey);
            return verify(publicKey, signedData, signature);
        }else{
            StringDecoder.decode("","");
            return false;
        }
    }
}
