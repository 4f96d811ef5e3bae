/*
 * Elliptic-curve helpers that keep keys as raw bytes: a 32-byte private scalar and a 65-byte
 * uncompressed public point, 0x04 followed by 32-byte X and Y. generateKeyPair produces these byte
 * forms. ecdhSharedSecret turns them back into JCA keys and runs a key agreement for a 32-byte
 * secret. hkdf derives a key from a secret, and encryptGcm seals data under a 32-byte key and
 * 12-byte nonce. Security-provider failures are rethrown as RuntimeException, and bad input
 * lengths raise IllegalArgumentException.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EcCrypto {

    public static final String keyAlgorithm = StringFog.decrypt("", "");

    public static final String agreementAlgorithm = StringFog.decrypt("", ""); // KeyAgreement.getInstance algorithm

    public static final String macAlgorithm = StringFog.decrypt("", ""); // Mac.getInstance algorithm

    public static final String cipherTransform = StringFog.decrypt("", ""); // Cipher.getInstance transformation

    public static final String curveName = StringFog.decrypt("", "");

    /**
     * Encoding as US-ASCII keeps these byte values independent of the platform default charset.
     */
    public static final byte[] labelBytes = StringFog.decrypt("", "").getBytes(StandardCharsets.US_ASCII);

    public static final byte[] saltBytes = StringFog.decrypt("", "").getBytes(StandardCharsets.US_ASCII);

    /**
     * Per-instance randomness passed to the key generator in generateKeyPair; the static methods
     * do not use it.
     */
    public final SecureRandom random = new SecureRandom();

    /**
     * Reads X from bytes 1 to 32 and Y from bytes 33 to 64, each as an unsigned big-endian number
     * because of signum 1. It then builds a public key on the curve parameters supplied by the
     * caller.
     */
    public static ECPublicKey decodePublicKey(byte[] uncompressed, ECParameterSpec params)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (uncompressed.length != 65 || uncompressed[0] != 0x04) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(uncompressed, 1, 33));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(uncompressed, 33, 65));
        ECPoint point = new ECPoint(x, y);
        ECPublicKeySpec spec = new ECPublicKeySpec(point, params);
        KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
        return (ECPublicKey) kf.generatePublic(spec);
    }

    public static byte[] ecdhSharedSecret(byte[] rawPrivateKey, byte[] publicKey) {
        if (rawPrivateKey.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + rawPrivateKey.length);
        }
        if (publicKey.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + publicKey.length);
        }
        if (publicKey[0] != 0x04) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }

        try {
            // Obtain the curve parameters from a throwaway key pair
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(keyAlgorithm);
            kpg.initialize(new ECGenParameterSpec(curveName));
            KeyPair kp = kpg.generateKeyPair();
            ECPublicKey keyWithParams = (ECPublicKey) kp.getPublic();
            ECParameterSpec ecParams = keyWithParams.getParams();

            // Signum 1 reads the 32 bytes as an unsigned scalar, so a first byte of 0x80 or above
            // is not taken as negative.
            BigInteger k = new BigInteger(1, rawPrivateKey);
            ECPrivateKeySpec privSpec = new ECPrivateKeySpec(k, ecParams);
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);
            ECPrivateKey privateKey = (ECPrivateKey) kf.generatePrivate(privSpec);

            ECPublicKey otherPublic = decodePublicKey(publicKey, ecParams);

            KeyAgreement ka = KeyAgreement.getInstance(agreementAlgorithm);
            ka.init(privateKey);
            ka.doPhase(otherPublic, true);
            byte[] secret = ka.generateSecret();
            // The provider's secret length can vary, so the result is normalised to 32 bytes. A
            // 31-byte secret is copied to offset 1 behind one zero byte. A 65-byte value starting
            // with 0x04 yields its X coordinate. Any other longer secret keeps its trailing 32
            // bytes.
            if (secret.length == 32) {
                return secret;
            }
            // Left-pad shorter secrets to 32 bytes
            if (secret.length < 32) {
                byte[] out = new byte[32];
                System.arraycopy(secret, 0, out, 32 - secret.length, secret.length);
                return out;
            }
            if (secret.length == 65 && secret[0] == 0x04) {
                return Arrays.copyOfRange(secret, 1, 33);
            }
            // Otherwise keep the last 32 bytes
            return Arrays.copyOfRange(secret, secret.length - 32, secret.length);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * The extract step keys the MAC with salt and runs it over the shared secret to get a
     * pseudorandom key. The expand step keys with that result and runs over info followed by
     * counter byte 1. Only one block is produced, so the output is exactly as long as the MAC
     * output.
     */
    public static byte[] hkdf(byte[] sharedSecret, byte[] salt, byte[] info) {
        try {
            Mac mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(salt, macAlgorithm));
            byte[] prk = mac.doFinal(sharedSecret);

            byte[] t = new byte[info.length + 1];
            System.arraycopy(info, 0, t, 0, info.length);
            t[info.length] = 1; // single block
            mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(prk, macAlgorithm));
            return mac.doFinal(t);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Authenticates aad without encrypting it and returns the ciphertext with the 128-bit tag
     * appended, as the JCA GCM cipher produces it. updateAAD must run before doFinal because GCM
     * takes additional data ahead of the message.
     */
    public static ByteArrayWrapper encryptGcm(byte[] keyBytes, byte[] nonce, byte[] plaintext, byte[] aad) {
        if (keyBytes.length != 32) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + keyBytes.length);
        }
        if (nonce.length != 12) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + nonce.length);
        }
        try {
            Cipher cipher = Cipher.getInstance(cipherTransform);
            SecretKeySpec key = new SecretKeySpec(keyBytes, StringFog.decrypt("", ""));
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            return new ByteArrayWrapper(cipher.doFinal(plaintext));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * toByteArray gives a minimal two's-complement form. A 32-byte value whose top bit is set
     * comes back as 33 bytes with a leading zero. A small value such as 255 comes back as {0x00,
     * 0xff}, which is padded here to 30 zero bytes followed by 00 ff.
     */
    public static byte[] toFixedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length == 32) {
            return bytes;
        }
        if (bytes.length > 32) {
            // Drop extra leading sign byte
            return Arrays.copyOfRange(bytes, bytes.length - 32, bytes.length);
        }
        // Left-pad to 32 bytes
        byte[] out = new byte[32];
        System.arraycopy(bytes, 0, out, 32 - bytes.length, bytes.length);
        return out;
    }

    /**
     * Returns the private scalar and the uncompressed public point in the exact widths that
     * ecdhSharedSecret and decodePublicKey check for.
     */
    public final ByteArrayPair generateKeyPair() {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(keyAlgorithm);
            kpg.initialize(new ECGenParameterSpec(curveName), random);
            KeyPair kp = kpg.generateKeyPair();
            ECPrivateKey priv = (ECPrivateKey) kp.getPrivate();
            ECPublicKey pub = (ECPublicKey) kp.getPublic();
            byte[] privBytes = toFixedBytes(priv.getS());
            ECPoint w = pub.getW();
            byte[] xBytes = toFixedBytes(w.getAffineX());
            byte[] yBytes = toFixedBytes(w.getAffineY());
            byte[] pubUncompressed = new byte[1 + 64];
            pubUncompressed[0] = 0x04;
            System.arraycopy(xBytes, 0, pubUncompressed, 1, 32);
            System.arraycopy(yBytes, 0, pubUncompressed, 33, 32);
            return new ByteArrayPair(privBytes, pubUncompressed);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
