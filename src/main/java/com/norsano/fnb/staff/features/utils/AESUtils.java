/*
 * Encrypts and decrypts strings with AES-GCM under one fixed 16-byte key and carries the result as
 * uppercase hex. encrypt builds a random 12-byte nonce, puts it in front of the ciphertext and
 * tag, and hex-encodes the whole array. decrypt hex-decodes the text, reads the nonce back from
 * the first 12 bytes and decrypts the rest.
 */
package com.norsano.fnb.staff.features.utils;

import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
  /**
   * Sixteen bytes, so the cipher runs as AES-128. encrypt and decrypt must use these same bytes
   * for a round trip to succeed.
   */
  private static final byte[] keyValue =
      new byte[] {'R', 'E', 'P', 'L', 'A', 'C', 'E', '_', 'W', 'I', 'T', 'H', '_', 'K', 'E', 'Y'};
  static private final String HEX = "0123456789ABCDEF";

  public static String encrypt(String cleartext) throws Exception {
    byte[] rawKey = getRawKey();
    byte[] result = encrypt(rawKey, cleartext.getBytes());
    return toHex(result);
  }

  public static String decrypt(String encrypted) throws Exception {
    byte[] enc = toByte(encrypted);
    byte[] result = decrypt(enc);
    return new String(result);
  }

  private static byte[] getRawKey() throws Exception {
    SecretKeySpec secretKeySpec = new SecretKeySpec(keyValue, "AES");
    return secretKeySpec.getEncoded();
  }

  /**
   * The output is 12 nonce bytes followed by the cipher's output, which holds the ciphertext and a
   * 16-byte tag. For 5 bytes of cleartext that is 12 + 21 = 33 bytes, or 66 hex characters.
   */
  private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
    SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
    byte[] iv = new byte[12];
    new SecureRandom().nextBytes(iv);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new GCMParameterSpec(128, iv));
    byte[] encrypted = new byte[iv.length + cipher.getOutputSize(clear.length)];
    System.arraycopy(iv, 0, encrypted, 0, iv.length);
    cipher.doFinal(clear, 0, clear.length, encrypted, iv.length);
    return encrypted;
  }

  private static byte[] decrypt(byte[] encrypted) throws Exception {
    SecretKeySpec skeySpec = new SecretKeySpec(keyValue, "AES");
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    // The nonce is read from the first 12 bytes. GCM checks the tag in doFinal, so any altered
    // byte or a different key makes decryption throw rather than return data.
    cipher.init(Cipher.DECRYPT_MODE, skeySpec, new GCMParameterSpec(128, encrypted, 0, 12));
    byte[] decrypted = cipher.doFinal(encrypted, 12, encrypted.length - 12);
    return decrypted;
  }

  public static byte[] toByte(String hexString) {
    // Reads two hex digits per byte. An odd-length string drops its last character. Example: "A5"
    // parses to 165, and byteValue turns that into -91.
    int len = hexString.length() / 2;
    byte[] result = new byte[len];
    for (int i = 0; i < len; i++)
      result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
    return result;
  }

  public static String toHex(byte[] buf) {
    if (buf == null)
      return "";
    StringBuffer result = new StringBuffer(2 * buf.length);
    for (int i = 0; i < buf.length; i++) {
      appendHex(result, buf[i]);
    }
    return result.toString();
  }

  private static void appendHex(StringBuffer sb, byte b) {
    // The & 0x0f mask is needed because the byte is sign-extended before the shift. For -91
    // (0xA5), b >> 4 is -6, and masking gives 10, so the output is 'A' then '5'.
    sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
  }
}
