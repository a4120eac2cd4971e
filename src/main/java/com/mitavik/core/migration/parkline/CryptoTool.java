/*
 * Encrypts and decrypts strings with the fixed SEED in one of two schemes. The older scheme
 * derives an AES key from a SHA1PRNG seeded with SEED and writes uppercase hex. The newer schemes
 * hand the work to PKCSCrypto, whose algorithm and iteration count setupCrypto sets for each
 * version through static calls. Those settings are shared, so setupCrypto must run before every
 * PKCSCrypto call, as the New methods here do. New output starts with the version and a bar, and
 * decryptString uses that prefix, or a version stored in Prefs, to pick the scheme. Failures are
 * logged and returned as null.
 */
package com.mitavik.core.migration.parkline;

import android.util.Log;

import com.mitavik.core.migration.parkline.pixplicity.crypto.PKCSCrypto;
import com.pixplicity.easyprefs.library.Prefs;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoTool {

    private static final String TAG = "CryptoTool";

    /**
     * encryptStringNew writes this version, and decryptString(String, int) accepts versions 0
     * through 3.
     */
    public static final int ENCRYPTION_VERSION = 3;
    /**
     * Prefs key for a stored version, which decryptString uses when a string has no prefix.
     */
    private static final String ENCRYPTION_VERSION_KEY = "sec";

    private static final String SEED = "You've found the Easter Egg!";

    private static final String ENCRYPTION_KEY_TYPE = "AES";
    private static final String ENCRYPTION_ALGORITHM = "AES/ECB/PKCS5Padding";

    private static final String HASH_ALGORITHM = "SHA1PRNG";
    private static final String HASH_PROVIDER = "Crypto";

    private static byte[] encrypt(byte[] rawKey, byte[] clearBytes) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, ENCRYPTION_KEY_TYPE);
        Cipher cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        return cipher.doFinal(clearBytes);
    }

    private static byte[] decrypt(byte[] rawKey, byte[] encryptedBytes) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, ENCRYPTION_KEY_TYPE);
        Cipher cipher = Cipher.getInstance(ENCRYPTION_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(encryptedBytes);
    }

    /**
     * The key depends only on the seed and what SHA1PRNG produces from it. encryptStringOld and
     * decryptStringOld each call this, and both must arrive at the same 128-bit key.
     */
    private static byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance(ENCRYPTION_KEY_TYPE);
        SecureRandom sr = SecureRandom.getInstance(HASH_ALGORITHM);
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        //Printable list of the key bytes; the result is not used
        String keyBytes = "";
        for (byte b : raw) {
            if (keyBytes.length() > 0) {
                keyBytes = keyBytes.concat(", ");
            }
            keyBytes = keyBytes + (int) b;
        }
        return raw;
    }

    /**
     * Uses the version-3 settings and returns "3|" followed by PKCSCrypto's text. A fresh salt is
     * passed to both key derivation and encryptPkcs12. Returns null on any failure.
     */
    public static String encryptStringNew(String clear) {

        setupCrypto(ENCRYPTION_VERSION);

        try {

            //Random salt, passed along with the key
            byte[] salt = PKCSCrypto.generateSalt();

            //Derive the key (with salt) and encrypt
            return ENCRYPTION_VERSION + "|"
                    + PKCSCrypto.encryptPkcs12(clear, PKCSCrypto.deriveKeyPkcs12(salt, SEED), salt);

        } catch (Exception e) {
            Log.e(TAG, "encryptStringNew: ", e);
            return null;
        }
    }

    /**
     * Version 0 output is hex with no prefix. A null input throws inside the try, so it is logged
     * and returns null.
     */
    public static String encryptStringOld(String clear) {

        String encryptString = null;
        try {
            //Derive the key from the seed
            byte[] raw = getRawKey(SEED.getBytes());

            //Encrypt
            byte[] encryptRaw = encrypt(raw, clear.getBytes());

            //Convert to hex string
            encryptString = toHex(encryptRaw);
        } catch (Exception e) {
            Log.e(TAG, "encryptStringOld: ", e);
        }

        return encryptString;
    }

    /**
     * Expects the text after any version prefix. setupCrypto first restores that version's
     * algorithm and iteration count, so text made under version 1 or 2 is read with its own
     * settings.
     */
    public static String decryptStringNew(String encrypted, int cryptoVersion) {

        setupCrypto(cryptoVersion);

        String clearString = null;
        try {
            //Decrypt
            clearString = PKCSCrypto.decryptPkcs12(encrypted, SEED);
        } catch (Exception e) {
            Log.e(TAG, "decryptStringNew: ", e);
        }

        return clearString;
    }

    /**
     * Reverses encryptStringOld: hex to bytes, the same seed-derived key, then the platform
     * default charset for the string.
     */
    public static String decryptStringOld(String encrypted) {

        String clearString = null;
        try {
            //Convert from hex string to byte array
            byte[] encryptRaw = toByte(encrypted);

            //Derive the key from the seed
            byte[] raw = getRawKey(SEED.getBytes());

            //Decrypt
            byte[] clearRaw = decrypt(raw, encryptRaw);

            //Turn back to a string
            clearString = new String(clearRaw);
        } catch (Exception e) {
            Log.e(TAG, "decryptStringOld: ", e);
        }

        return clearString;
    }

    public static String encryptString(String clear) {
        return encryptStringNew(clear);
    }

    public static String decryptString(String encrypted) {

        // Starts from the stored version, or 0 when none is stored.
        int cryptoVersion = Prefs.getInt(ENCRYPTION_VERSION_KEY, 0/*default*/);

        //A "version|" prefix selects the version; without one, the stored version is used, else version 1
        if (encrypted != null) {
            // For example, "3|abc" gives index 1, version 3 and ciphertext "abc".
            int index = encrypted.indexOf("|");
            // A bar at index 0 counts as no prefix and falls through to the stored-version check.
            if (index > 0) {
                try {
                    String version = encrypted.substring(0, index);
                    cryptoVersion = Integer.valueOf(version);
                    encrypted = encrypted.substring(index + 1);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Bad cryptography version in string; reverting to 1", e);
                    // The unparsable prefix stays on the string, so version 1 decryption usually
                    // fails and returns null.
                    cryptoVersion = 1;
                }
            } else if (Prefs.getInt(ENCRYPTION_VERSION_KEY, -1) == -1)
                cryptoVersion = 1;
        }

        return decryptString(encrypted, cryptoVersion);
    }

    public static String decryptString(String encrypted, int cryptoVersion) {
        // Versions outside 0 to 3, such as a "7|" prefix, reach the default branch and throw
        // rather than returning null.
        switch (cryptoVersion) {
            case 0:
                return decryptStringOld(encrypted);
            case 1:
            case 2:
            case 3:
                return decryptStringNew(encrypted, cryptoVersion);
            default:
                throw new IllegalStateException("CryptoTool doesn't support version " + cryptoVersion);
        }
    }

    private static void setupCrypto(int cryptoVersion) {

        // Version 0 changes nothing because the old path never uses PKCSCrypto. Unknown versions
        // also leave the previous settings in place.
        switch (cryptoVersion) {
            case 0:
                break;
            case 1:
                PKCSCrypto.setPkcs12Algorithm("PBEWithSHA256And256BitAES-CBC-BC");
                PKCSCrypto.setIterationCount(100);
                break;
            case 2:
                PKCSCrypto.setPkcs12Algorithm("PBEWithMD5And128BitAES-CBC-OpenSSL");
                PKCSCrypto.setIterationCount(100);
                break;
            case 3:
                PKCSCrypto.setPkcs12Algorithm("PBEWithSHAAndTwofish-CBC");
                PKCSCrypto.setIterationCount(20);
                break;
        }
    }

    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }

    public static String toHex(byte[] bytes) {

        // A null array gives an empty string rather than an exception.
        if (bytes == null)
            return "";

        StringBuffer result = new StringBuffer(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(result, bytes[i]);
        }
        return result.toString();
    }

    private static final String HEX = "0123456789ABCDEF";

    public static byte[] toByte(String hexString) {
        // An odd-length string drops its last character, so "ABC" yields one byte. A non-hex pair
        // throws NumberFormatException.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // The masks undo sign extension: for byte -1, b >> 4 is -1, and -1 & 0x0f gives 15, so the
        // output is "FF".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    public static class CrytoException extends Exception {
        private static final long serialVersionUID = -7068269034905209801L;
    }
}
