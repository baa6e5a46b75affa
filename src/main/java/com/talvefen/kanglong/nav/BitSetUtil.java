package com.talvefen.kanglong.nav;

import android.os.Build;

import java.util.BitSet;

/**
 * Converts to and from BitSet objects.
 * This class enables conversions between a byte array and BitSet.
 */
public class BitSetUtil {

    /**
     * Converts a byte array (containing a bit vector), into a BitSet object.
     * @param bytes a byte array containing a bit vector
     * @return a new BitSet object
     */
    public static BitSet fromBytes(byte[] bytes) {
        // BitSet.valueOf exists only from KITKAT on; older releases use the loop below, which uses
        // the same bit order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return BitSet.valueOf(bytes);
        } else {
            return bytesToBitSetLegacy(bytes);
        }
    }

    /**
     * Only the low 8 bits of the int survive, e.g. 0x1A5 becomes byte 0xA5, setting bits 0, 2, 5
     * and 7.
     */
    public static BitSet fromInt(int bits) {
        return fromBytes(intToBytes(bits));
    }

    /**
     * Converts a BitSet object into a byte array
     * @param bitSet a BitSet object defining a bit vector
     * @return a byte array containing the same bit vector
     */
    public static byte[] toBytes(BitSet bitSet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitSet.toByteArray();
        } else {
            return bitSetToBytesLegacy(bitSet);
        }
    }

    /**
     * Only the first byte is read, so bits at index 8 and above are lost.
     */
    public static int toInt(BitSet bitSet) {
        return bytesToInt(toBytes(bitSet));
    }

    /**
     * For example, bits 0 and 4 give 0x11, which prints as "11". An empty set gives "0".
     */
    public static String toHexString(BitSet bitSet) {
        return Integer.toHexString(toInt(bitSet));
    }

    private static BitSet bytesToBitSetLegacy(byte[] bytes) {
        BitSet bits = new BitSet();
        for (int i = 0; i < bytes.length * 8; i++) {
            // Bit i lives in byte i/8 at position i%8, lowest bit first, e.g. bit 10 is bit 2 of
            // byte 1.
            if ((bytes[i / 8] & (1 << (i % 8))) > 0) {
                bits.set(i);
            }
        }
        return bits;
    }

    private static byte[] bitSetToBytesLegacy(BitSet bitSet) {
        // Rounds up to whole bytes, e.g. length 9 needs 2 bytes. An empty set gives an empty
        // array.
        byte[] bytes = new byte[(bitSet.length() + 7) / 8];
        for (int i = 0; i < bitSet.length(); i++) {
            if (bitSet.get(i)) {
                bytes[i / 8] |= 1 << (i % 8);
            }
        }
        return bytes;
    }

    private static byte[] intToBytes(int value) {
        byte[] bytes= new byte[1];
        bytes[0]= (byte)(value&0xff);
        return bytes;
    }

    public static int bytesToInt(byte[] bytes) {
        // a BitSet without set bits converts to an empty array
        if (bytes.length == 0) {
            return 0;
        }
        // Masking with 0xff keeps the byte unsigned, e.g. byte -91 (0xA5) becomes 165, not -91.
        return bytes[0]&0xff;
    }

}
