/*
 * Rebuilds one fixed 34-character string on each call from a table of small numbers, so the text
 * never appears as a literal in the class.
 */
package sdk.flash.com.afinally.nativead.view;

/**
 * Text of the AdMob native renderer's log line, built at runtime.
 * Each output character comes from the same-index entry of c by subtraction, division or XOR.
 */
public class RenderMessages {

    /**
     * Keeps no state, so every call allocates a new table and a new string; the result is the same
     * each time and can be kept by the caller.
     */
    public static String missingViewLogPrefix() {
        // The table length must equal the output length, because the return expression reads
        // entries 0 to 33 by fixed index.
        char[] c = new char[34];
        c[0] = 198;
        c[1] = 155;
        c[2] = 155;
        c[3] = 180;
        c[4] = 246;
        c[5] = 131;
        c[6] = 239;
        c[7] = 184;
        c[8] = 203;
        c[9] = 133;
        c[10] = 193;
        c[11] = 231;
        c[12] = 190;
        c[13] = 235;
        c[14] = 186;
        c[15] = 174;
        c[16] = 159;
        c[17] = 238;
        c[18] = 194;
        c[19] = 153;
        c[20] = 190;
        c[21] = 168;
        c[22] = 236;
        c[23] = 244;
        c[24] = 232;
        c[25] = 174;
        c[26] = 211;
        c[27] = 227;
        c[28] = 155;
        c[29] = 192;
        c[30] = 183;
        c[31] = 179;
        c[32] = 217;
        c[33] = 244;
        // Every divisor entry is nonzero, so no division can fail; integer division truncates, and
        // each cast to char keeps the low 16 bits of the int result, so editing one entry or its
        // constant changes only the character at that index.
        return String.valueOf(new char[]{(char) (-c[0] + 263), (char) (c[1] ^ 255), (char) (11935 / c[2]), (char) (-c[3] + 291), (char) (-c[4] + 344), (char) (c[5] ^ 163), (char) (-c[6] + 349), (char) (17848 / c[7]), (char) (23548 / c[8]), (char) (-c[9] + 238), (char) (c[10] ^ 183), (char) (23331 / c[11]), (char) (c[12] ^ 158), (char) (-c[13] + 339), (char) (c[14] ^ 219), (char) (20010 / c[15]), (char) (5088 / c[16]), (char) (-c[17] + 348), (char) (-c[18] + 305), (char) (4896 / c[19]), (char) (-c[20] + 308), (char) (-c[21] + 273), (char) (-c[22] + 337), (char) (-c[23] + 363), (char) (c[24] ^ 200), (char) (17748 / c[25]), (char) (23421 / c[26]), (char) (c[27] ^ 145), (char) (-c[28] + 187), (char) (c[29] ^ 179), (char) (19764 / c[30]), (char) (c[31] ^ 220), (char) (25172 / c[32]), (char) (c[33] ^ 212)});
    }
}
