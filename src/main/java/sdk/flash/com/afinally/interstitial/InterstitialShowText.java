/*
 * Rebuilds three texts on demand, each from its own table of numbers, of thirty-three,
 * twenty-eight and eighteen characters. Each method is self-contained: it fills a local array,
 * maps each entry by subtraction, integer division or XOR with a constant fixed for that index,
 * and returns a new String, so the methods share nothing and may be called in any order.
 */
package sdk.flash.com.afinally.interstitial;

/**
 * Texts of the interstitial display messages, built at runtime.
 * Each output character comes from the same-index entry of c by subtraction, division or XOR.
 */
public class InterstitialShowText {

    /**
     * Thirty-three entries give thirty-three characters; every entry lies between 129 and 254, so
     * no divisor is zero.
     */
    public static String adMissingMessage() {
        char[] c = new char[33];
        c[0] = 174;
        c[1] = 213;
        c[2] = 149;
        c[3] = 199;
        c[4] = 179;
        c[5] = 129;
        c[6] = 195;
        c[7] = 164;
        c[8] = 138;
        c[9] = 133;
        c[10] = 205;
        c[11] = 187;
        c[12] = 167;
        c[13] = 227;
        c[14] = 254;
        c[15] = 200;
        c[16] = 165;
        c[17] = 237;
        c[18] = 163;
        c[19] = 132;
        c[20] = 186;
        c[21] = 135;
        c[22] = 162;
        c[23] = 220;
        c[24] = 224;
        c[25] = 140;
        c[26] = 132;
        c[27] = 190;
        c[28] = 195;
        c[29] = 244;
        c[30] = 151;
        c[31] = 144;
        c[32] = 249;
        // A subtraction such as -c[2] + 181 yields a negative int if the entry grows past the
        // constant, and the char cast would wrap it to a high code.
        return String.valueOf(new char[]{(char) (-c[0] + 252), (char) (c[1] ^ 186), (char) (-c[2] + 181), (char) (-c[3] + 304), (char) (19690 / c[4]), (char) (c[5] ^ 245), (char) (c[6] ^ 166), (char) (c[7] ^ 214), (char) (-c[8] + 253), (char) (-c[9] + 249), (char) (-c[10] + 310), (char) (21692 / c[11]), (char) (c[12] ^ 206), (char) (22019 / c[13]), (char) (-c[14] + 362), (char) (c[15] ^ 232), (char) (19140 / c[16]), (char) (c[17] ^ 130), (char) (5216 / c[18]), (char) (15180 / c[19]), (char) (19344 / c[20]), (char) (c[21] ^ 232), (char) (c[22] ^ 213), (char) (7040 / c[23]), (char) (c[24] ^ 134), (char) (-c[25] + 251), (char) (15048 / c[26]), (char) (6080 / c[27]), (char) (-c[28] + 310), (char) (c[29] ^ 152), (char) (c[30] ^ 248), (char) (16704 / c[31]), (char) (7968 / c[32])});
    }

    /**
     * Twenty-eight characters; the table is independent of adMissingMessage and shownStatus.
     */
    public static String shownMessage() {
        char[] c = new char[28];
        c[0] = 147;
        c[1] = 188;
        c[2] = 180;
        c[3] = 245;
        c[4] = 225;
        c[5] = 250;
        c[6] = 201;
        c[7] = 178;
        c[8] = 165;
        c[9] = 193;
        c[10] = 205;
        c[11] = 162;
        c[12] = 251;
        c[13] = 252;
        c[14] = 153;
        c[15] = 183;
        c[16] = 253;
        c[17] = 201;
        c[18] = 247;
        c[19] = 158;
        c[20] = 179;
        c[21] = 149;
        c[22] = 132;
        c[23] = 245;
        c[24] = 243;
        c[25] = 227;
        c[26] = 181;
        c[27] = 151;
        // Integer division drops any remainder, so each divisor constant must stay an exact
        // multiple of its entry for the intended character to come out.
        return String.valueOf(new char[]{(char) (-c[0] + 220), (char) (-c[1] + 298), (char) (20880 / c[2]), (char) (c[3] ^ 144), (char) (-c[4] + 339), (char) (c[5] ^ 137), (char) (23316 / c[6]), (char) (c[7] ^ 219), (char) (c[8] ^ 209), (char) (-c[9] + 298), (char) (19885 / c[10]), (char) (17496 / c[11]), (char) (c[12] ^ 219), (char) (c[13] ^ 143), (char) (-c[14] + 257), (char) (20313 / c[15]), (char) (30107 / c[16]), (char) (-c[17] + 311), (char) (-c[18] + 279), (char) (-c[19] + 260), (char) (19869 / c[20]), (char) (-c[21] + 263), (char) (-c[22] + 164), (char) (-c[23] + 360), (char) (c[24] ^ 159), (char) (-c[25] + 338), (char) (c[26] ^ 193), (char) (c[27] ^ 183)});
    }

    /**
     * The shortest text here, eighteen characters, built the same way and newly allocated on every
     * call.
     */
    public static String shownStatus() {
        char[] c = new char[18];
        c[0] = 195;
        c[1] = 161;
        c[2] = 199;
        c[3] = 221;
        c[4] = 255;
        c[5] = 228;
        c[6] = 168;
        c[7] = 253;
        c[8] = 243;
        c[9] = 205;
        c[10] = 164;
        c[11] = 216;
        c[12] = 208;
        c[13] = 212;
        c[14] = 211;
        c[15] = 229;
        c[16] = 178;
        c[17] = 131;
        return String.valueOf(new char[]{(char) (c[0] ^ 162), (char) (-c[1] + 261), (char) (21691 / c[2]), (char) (c[3] ^ 178), (char) (c[4] ^ 157), (char) (-c[5] + 323), (char) (c[6] ^ 193), (char) (c[7] ^ 147), (char) (28188 / c[8]), (char) (-c[9] + 306), (char) (18696 / c[10]), (char) (-c[11] + 331), (char) (-c[12] + 324), (char) (c[13] ^ 189), (char) (c[14] ^ 167), (char) (-c[15] + 334), (char) (c[16] ^ 211), (char) (14148 / c[17])});
    }
}
