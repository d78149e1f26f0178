/*
 * Rebuilds one thirty-seven-character text at runtime from its own numeric table, in the same way
 * as the AdMob banner view's text but with unrelated entries and constants; no field is read or
 * written.
 */
package sdk.flash.com.afinally.ads.banner;

/**
 * Text of the Facebook banner view's log line, built at runtime.
 * Each output character comes from the same-index entry of c by subtraction, division or XOR.
 */
public class FacebookBannerViewStrings {

    /**
     * The array size, thirty-seven, fixes the output length, because the return expression uses
     * each index once and adds no characters of its own.
     */
    public static String nullViewMessage() {
        char[] c = new char[37];
        c[0] = 138;
        c[1] = 161;
        c[2] = 208;
        c[3] = 148;
        c[4] = 224;
        c[5] = 162;
        c[6] = 144;
        c[7] = 156;
        c[8] = 161;
        c[9] = 201;
        c[10] = 184;
        c[11] = 217;
        c[12] = 192;
        c[13] = 210;
        c[14] = 198;
        c[15] = 164;
        c[16] = 250;
        c[17] = 195;
        c[18] = 188;
        c[19] = 223;
        c[20] = 178;
        c[21] = 231;
        c[22] = 199;
        c[23] = 211;
        c[24] = 171;
        c[25] = 157;
        c[26] = 140;
        c[27] = 220;
        c[28] = 154;
        c[29] = 228;
        c[30] = 223;
        c[31] = 224;
        c[32] = 165;
        c[33] = 212;
        c[34] = 241;
        c[35] = 173;
        c[36] = 140;
        // Each constant belongs to one index and one operation; moving an entry to another index
        // without moving its operation and constant produces a different character, not a
        // reordered text.
        return String.valueOf(new char[]{(char) (-c[0] + 208), (char) (c[1] ^ 192), (char) (c[2] ^ 179), (char) (14948 / c[3]), (char) (c[4] ^ 130), (char) (17982 / c[5]), (char) (c[6] ^ 255), (char) (16692 / c[7]), (char) (c[8] ^ 129), (char) (-c[9] + 299), (char) (c[10] ^ 217), (char) (c[11] ^ 183), (char) (21120 / c[12]), (char) (c[13] ^ 183), (char) (22572 / c[14]), (char) (-c[15] + 196), (char) (-c[16] + 354), (char) (c[17] ^ 162), (char) (21620 / c[18]), (char) (-c[19] + 255), (char) (c[20] ^ 220), (char) (c[21] ^ 136), (char) (c[22] ^ 231), (char) (24898 / c[23]), (char) (-c[24] + 276), (char) (-c[25] + 258), (char) (16660 / c[26]), (char) (7040 / c[27]), (char) (-c[28] + 256), (char) (-c[29] + 339), (char) (25422 / c[30]), (char) (-c[31] + 256), (char) (-c[32] + 280), (char) (-c[33] + 320), (char) (c[34] ^ 158), (char) (c[35] ^ 217), (char) (4480 / c[36])});
    }
}
