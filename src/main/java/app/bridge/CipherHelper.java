/*
 * Symmetric string cipher with a key derived once from three password parts and a salt. The
 * constructor builds the key and then initCiphers, which makes one cipher for encryption and one
 * for decryption from that key and the fixed IV. encrypt prepends PREFIX, encrypts and encodes the
 * bytes as text; decrypt reverses this and rejects output that does not start with PREFIX. Both
 * are synchronized because they share the two Cipher objects, and failed cipher operations rebuild
 * them before the exception propagates.
 */
package app.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherHelper {
    public static final String CHARSET;
    public static final String TRANSFORMATION;
    public static final String PREFIX;
    public static final byte[] IV;
    public final SecretKeySpec keySpec;
    public Cipher encryptCipher;
    public Cipher secondaryKey;

    static {
        StringFog.decrypt("", "");
        CHARSET = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        TRANSFORMATION = StringFog.decrypt("", "");
        PREFIX = StringFog.decrypt("", "");
        IV = new byte[]{};
    }

    /**
     * The password is first + second + third concatenated, so ("ab", "c", "") and ("a", "bc", "")
     * derive the same key.
     */
    public CipherHelper(String first, String second, String third, byte[] salt) {
        byte[] encoded;
        try {
            // Key derivation uses 1024 iterations and requests a 256-bit key.
            encoded = SecretKeyFactory.getInstance(StringFog.decrypt("", "")).generateSecret(new PBEKeySpec((first + second + third).toCharArray(), salt, 1024, 256)).getEncoded();
        }
        catch (GeneralSecurityException e) {
            String logTag = StringFog.decrypt("", "");
            String logMessage = StringFog.decrypt("", "");
            String configTag = AdManager2.TAG;
            AdLog.logDebugSimple(logTag, logMessage);
            // fall back to a plain digest of the combined password
            try {
                // Fallback when key derivation is unavailable: the digest of the password
                // characters is used as key material instead.
                MessageDigest digest = MessageDigest.getInstance(StringFog.decrypt("", ""));
                char[] chars = (first + second + third).toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    digest.update((byte) chars[i]);
                }
                encoded = digest.digest();
            }
            catch (NoSuchAlgorithmException e1) {
                throw new RuntimeException(StringFog.decrypt("", ""), e1);
            }
        }
        // The same key backs both ciphers built in initCiphers.
        this.keySpec = new SecretKeySpec(encoded, StringFog.decrypt("", ""));
        this.initCiphers();
    }

    /**
     * Null or empty input returns null; otherwise the input is decoded, decrypted and read in
     * CHARSET, and PREFIX is stripped.
     */
    public final synchronized String decrypt(String input) throws BridgeException {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        try {
            String decrypted = new String(this.secondaryKey.doFinal(BridgeBase.decodeBytes(input)), CHARSET);
            String prefix = PREFIX;
            // Plaintext from encrypt always starts with PREFIX, so output without it at index 0 is
            // treated as bad input.
            if (decrypted.indexOf(prefix) != 0) {
                throw new BridgeException(StringFog.decrypt("", "") + input);
            }
            return decrypted.substring(prefix.length(), decrypted.length());
        }
        catch (IllegalArgumentException e) {
            // The ciphers are rebuilt before a failed decryption is rethrown as BridgeException,
            // so the next call starts from freshly initialised objects.
            this.initCiphers();
            throw new BridgeException(BridgeBase.finishMessageWith("", "", input, new StringBuilder().append(e.getMessage())));
        }
        catch (IllegalBlockSizeException e) {
            this.initCiphers();
            throw new BridgeException(BridgeBase.finishMessageWith("", "", input, new StringBuilder().append(e.getMessage())));
        }
        catch (BadPaddingException e) {
            this.initCiphers();
            throw new BridgeException(BridgeBase.finishMessageWith("", "", input, new StringBuilder().append(e.getMessage())));
        }
        catch (UnsupportedEncodingException e) {
            // A missing charset is unrelated to cipher state, so it is rethrown unchecked without
            // rebuilding.
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    /**
     * Null or empty input is returned unchanged, so encrypt(null) is null and encrypt("") is "".
     */
    public final synchronized String encrypt(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        try {
            // PREFIX is prepended before encryption so that decrypt can verify it.
            return BridgeBase.encodeBytes(this.encryptCipher.doFinal((PREFIX + input).getBytes(CHARSET)));
        }
        catch (UnsupportedEncodingException e) {
            this.initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
        catch (GeneralSecurityException e) {
            this.initCiphers();
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final void initCiphers() {
        SecretKeySpec secretKeySpec = this.keySpec;
        try {
            this.encryptCipher = Cipher.getInstance(TRANSFORMATION);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            this.encryptCipher.init(1, secretKeySpec, new IvParameterSpec(IV));
            this.secondaryKey = Cipher.getInstance(TRANSFORMATION);
            // Mode 2 is Cipher.DECRYPT_MODE.
            this.secondaryKey.init(2, secretKeySpec, new IvParameterSpec(IV));
            return;
        }
        catch (GeneralSecurityException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
