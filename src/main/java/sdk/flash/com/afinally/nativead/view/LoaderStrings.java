/*
 * Rebuilds one fixed 32-character string on each call from a table of small numbers, so the text
 * never appears as a literal in the class.
 */
package sdk.flash.com.afinally.nativead.view;

/**
 * Text of the MoPub native view's log line, built at runtime.
 * Each output character comes from the same-index entry of c by subtraction, division or XOR.
 */
public class LoaderStrings {

    /**
     * Keeps no state, so every call allocates a new table and a new string; callers that log often
     * may keep the result.
     */
    public static String nullAdPrefix() {
        // The table length must equal the output length, because the return expression reads
        // entries 0 to 31 by fixed index.
        char[] c = new char[32];
        c[0] = 180;
        c[1] = 249;
        c[2] = 132;
        c[3] = 222;
        c[4] = 215;
        c[5] = 244;
        c[6] = 175;
        c[7] = 159;
        c[8] = 219;
        c[9] = 142;
        c[10] = 198;
        c[11] = 230;
        c[12] = 131;
        c[13] = 235;
        c[14] = 218;
        c[15] = 195;
        c[16] = 185;
        c[17] = 230;
        c[18] = 184;
        c[19] = 246;
        c[20] = 170;
        c[21] = 145;
        c[22] = 177;
        c[23] = 185;
        c[24] = 218;
        c[25] = 233;
        c[26] = 203;
        c[27] = 160;
        c[28] = 218;
        c[29] = 196;
        c[30] = 224;
        c[31] = 192;
        // Every divisor entry is nonzero, so no division can fail; integer division truncates, and
        // each cast to char keeps the low 16 bits of the int result, so changing any entry or
        // constant changes that one character.
        return String.valueOf(new char[]{(char) (13860 / c[0]), (char) (27639 / c[1]), (char) (10560 / c[2]), (char) (25974 / c[3]), (char) (21070 / c[4]), (char) (-c[5] + 276), (char) (c[6] ^ 193), (char) (-c[7] + 256), (char) (25404 / c[8]), (char) (14910 / c[9]), (char) (-c[10] + 316), (char) (-c[11] + 331), (char) (c[12] ^ 163), (char) (c[13] ^ 131), (char) (-c[14] + 315), (char) (22425 / c[15]), (char) (c[16] ^ 153), (char) (-c[17] + 340), (char) (20424 / c[18]), (char) (-c[19] + 278), (char) (c[20] ^ 203), (char) (c[21] ^ 245), (char) (5664 / c[22]), (char) (-c[23] + 287), (char) (c[24] ^ 181), (char) (26562 / c[25]), (char) (-c[26] + 235), (char) (18400 / c[27]), (char) (-c[28] + 326), (char) (c[29] ^ 171), (char) (25984 / c[30]), (char) (6144 / c[31])});
    }
}
