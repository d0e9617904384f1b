/*
 * Builds fixed-width receipt text and printer byte commands. The text helpers pad with spaces up
 * to a character limit, counting String.length(), and return overlong input unshortened. Byte
 * commands flow in stages: binaryListToHexStringListBluetooth turns each 0/1 string into hex via
 * myBinaryStrToHexString, then hexList2Byte converts each hex string with hexStringToBytes and
 * joins the results with sysCopy.
 */
package com.norsano.pos.printer.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    private static String hexStr = "0123456789ABCDEF";
    /**
     * Entry i is the 4-bit pattern of hexStr character i, so 1010 at index 10 matches A; both
     * tables must stay in step.
     */
    private static String[] binaryArray = { "0000", "0001", "0010", "0011", "0100", "0101", "0110", "0111", "1000", "1001", "1010", "1011", "1100", "1101", "1110", "1111" };

    /**
     * Returns an empty string if anything throws, including a null input reaching getBytes.
     */
    public static String hashToMD5(String string) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            messageDigest.update(string.getBytes());
            byte[] digest = messageDigest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                stringBuilder.append(String.format("", Byte.valueOf(b)));
            }
            return stringBuilder.toString().toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    public static byte[] decodeBytes(String str) {
        // Decodes only the text after the first comma; with no comma indexOf gives -1, so the
        // start is 0 and the whole string is decoded.
        return Base64.decode(str.substring(str.indexOf(",") + 1), Base64.DEFAULT);
    }

    public static String setTextToCenter(int limitString, String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Integer division happens before the float cast, so odd gaps truncate: limit 10 and a
        // 5-character text give 2 spaces each side, a 9-character line.
        int half = Math.round((float)((limitString - text.length()) / 2));
        StringBuilder space = new StringBuilder();
        for (int i = 0; i < half; i++) {
            space.append(" ");
        }
        return space + text + space;
    }

    public static String caculateSpace(int limitString, String text, boolean isRight) {
        // A negative count adds no padding; isRight puts the spaces before the text.
        int numberSpace = limitString - text.length();
        StringBuilder mSpaceString = new StringBuilder();
        for (int i = 0; i < numberSpace; i++) {
            mSpaceString.append(" ");
        }
        return isRight ? mSpaceString + text : text + mSpaceString;
    }

    public static String linkText2TextWithSpace(int limitString, String text1, String text2) {
        if (TextUtils.isEmpty(text1) && TextUtils.isEmpty(text2)) {
            return "";
        }
        if (text1 == null) {
            text1 = "";
        }
        if (text2 == null) {
            text2 = "";
        }
        // Example: limit 20 with Tax and 1,000 leaves 12 spaces, so text2 ends at column 20.
        int numberSpace = limitString - text1.length() - text2.length();
        StringBuilder mSpaceString = new StringBuilder();
        for (int i = 0; i < numberSpace; i++) {
            mSpaceString.append(" ");
        }
        return text1 + mSpaceString + text2;
    }

    public static String linkText2TextWith2Space(int limitString, String text1, String text2) {
        int numberSpace = limitString - text1.length() - text2.length();
        StringBuilder mSpaceString = new StringBuilder();
        for (int i = 0; i < numberSpace; i++) {
            mSpaceString.append(" ");
        }
        // One extra space is always added, so a fitting line is limit+1 long and the two texts
        // never touch, even when they overflow.
        mSpaceString.append(" ");
        return text1 + mSpaceString + text2;
    }

    public static String linkText2TextWithSpaceHead(int limitString, String text1, String text2) {
        int numberSpace = (limitString - text1.length()) - text2.length();
        StringBuilder mSpaceString = new StringBuilder();
        // Fifteen spaces are withheld from the gap and three leading spaces are added: limit 40
        // with two 5-character texts gives 15 spaces and a 28-character line.
        for (int i = 0; i < numberSpace - 15; i++) {
            mSpaceString.append(" ");
        }
        return "   " + text1 + mSpaceString + text2;
    }

    public static List<String> binaryListToHexStringListBluetooth(List<String> list) {
        List<String> hexList = new ArrayList<>();
        for (String binary : list) {
            int i;
            StringBuffer hexString = new StringBuffer();
            int j = 0;
            // Every 8 binary digits become one byte written as two hex digits
            while (j < binary.length()) {
                // Length must be a multiple of 8, otherwise substring throws.
                i = j + 8;
                hexString.append(myBinaryStrToHexString(binary.substring(j, i)));
                j = i;
            }
            hexList.add(hexString.toString());
        }
        return hexList;
    }

    /**
     * Each nibble is looked up in the table: 10100011 gives A then 3, so A3.
     */
    public static String myBinaryStrToHexString(String binaryStr) {
        String hex = "";
        String f4 = binaryStr.substring(0, 4);
        String b4 = binaryStr.substring(4, 8);
        int i = 0;
        while (true) {
            String[] binaries = binaryArray;
            if (i >= binaries.length) {
                break;
            }
            if (f4.equals(binaries[i])) {
                int next = i + 1;
                hex = hex + hexStr.substring(i, next);
            }
            i++;
        }
        int j = 0;
        while (true) {
            String[] binaries = binaryArray;
            if (j >= binaries.length) {
                return hex;
            }
            if (b4.equals(binaries[j])) {
                int next = j + 1;
                hex = hex + hexStr.substring(j, next);
            }
            j++;
        }
    }

    public static byte[] hexList2Byte(List<String> list) {
        List<byte[]> commands = new ArrayList<>();
        for (String hexStr : list) {
            commands.add(hexStringToBytes(hexStr));
        }
        return sysCopy(commands);
    }

    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        String upperHexString = hexString.toUpperCase();
        // Each byte is built from two characters, high digit first, and an odd trailing character
        // is ignored: A3 gives 10 << 4 = 160, OR 3 = 163, stored as byte -93.
        int length = upperHexString.length() / 2;
        char[] hexChars = upperHexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos + 1]) | (charToByte(hexChars[pos]) << 4));
        }
        return d;
    }

    public static byte[] sysCopy(List<byte[]> arrays) {
        // The first pass sizes the result; the second copies each array in list order at the
        // running offset.
        int srcLen = 0;
        for (byte[] array : arrays) {
            srcLen += array.length;
        }
        byte[] destArray = new byte[srcLen];
        int destLen = 0;
        for (byte[] srcArray : arrays) {
            System.arraycopy(srcArray, 0, destArray, destLen, srcArray.length);
            destLen += srcArray.length;
        }
        return destArray;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
