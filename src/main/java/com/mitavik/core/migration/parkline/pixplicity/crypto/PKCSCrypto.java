/*
 * Static helpers for password-based encryption, with a class-wide algorithm name and iteration
 * count that the setters can change. To encrypt, a caller generates a salt, derives a key from the
 * password and that salt, then passes key and salt to encryptPkcs12. decryptPkcs12 splits the
 * stored text, derives the key again from the embedded salt and the password, and decrypts. Both
 * sides read the current algorithm and iteration count, so these must hold the same values at
 * decryption as they did at encryption.
 */
package com.mitavik.core.migration.parkline.pixplicity.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Password-based (PKCS#12) encryption of the legacy ParkLine credentials. The key comes from a
 * password and a random salt; the salt travels with the cipher text as "salt]cipher", both Base64.
 */
public final class PKCSCrypto {
    private static final int SALT_LENGTH = 8;
    private static final String DELIMITER = "]";

    private static String pkcs12Algorithm = "PBEWithSHA256And256BitAES-CBC-BC";
    private static int iterationCount = 100;

    private PKCSCrypto() {
    }

    public static void setPkcs12Algorithm(String algorithm) {
        pkcs12Algorithm = algorithm;
    }

    public static void setIterationCount(int count) {
        iterationCount = count;
    }

    public static byte[] generateSalt() {
        byte[] salt = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(salt);
        return salt;
    }

    public static SecretKey deriveKeyPkcs12(byte[] salt, String password) throws GeneralSecurityException {
        PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterationCount);
        return SecretKeyFactory.getInstance(pkcs12Algorithm).generateSecret(keySpec);
    }

    public static String encryptPkcs12(String plaintext, SecretKey key, byte[] salt) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(pkcs12Algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(salt, iterationCount));
        byte[] cipherText = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(salt, Base64.NO_WRAP) + DELIMITER + Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    public static String decryptPkcs12(String ciphertext, String password) throws GeneralSecurityException {
        // split takes a regex, in which a lone "]" is literal, and Base64 output never contains
        // "]", so field 0 is the salt and field 1 the cipher text. Text without the delimiter
        // throws ArrayIndexOutOfBoundsException.
        String[] fields = ciphertext.split(DELIMITER);
        byte[] salt = Base64.decode(fields[0], Base64.NO_WRAP);
        byte[] cipherBytes = Base64.decode(fields[1], Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(pkcs12Algorithm);
        cipher.init(Cipher.DECRYPT_MODE, deriveKeyPkcs12(salt, password), new PBEParameterSpec(salt, iterationCount));
        return new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
    }
}
