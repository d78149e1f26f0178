/*
 * Rebuilds one thirty-four-character text at runtime from a numeric table instead of holding it as
 * a literal; the single method keeps no state, so every call returns an equal but newly allocated
 * String.
 */
package sdk.flash.com.afinally.ads.banner;

/**
 * Text of the AdMob banner view's log line, built at runtime.
 * Each output character comes from the same-index entry of c by subtraction, division or XOR.
 */
public class AdMobBannerViewStrings {

    /**
     * c is filled index by index from 0 to 33 and read once per index in that same order, so
     * adding or removing a character means changing both the array size and the return expression.
     */
    public static String nullViewMessage() {
        char[] c = new char[34];
        c[0] = 205;
        c[1] = 139;
        c[2] = 208;
        c[3] = 227;
        c[4] = 169;
        c[5] = 184;
        c[6] = 231;
        c[7] = 178;
        c[8] = 174;
        c[9] = 183;
        c[10] = 230;
        c[11] = 168;
        c[12] = 219;
        c[13] = 166;
        c[14] = 177;
        c[15] = 137;
        c[16] = 210;
        c[17] = 227;
        c[18] = 244;
        c[19] = 206;
        c[20] = 235;
        c[21] = 191;
        c[22] = 227;
        c[23] = 222;
        c[24] = 240;
        c[25] = 133;
        c[26] = 253;
        c[27] = 188;
        c[28] = 245;
        c[29] = 249;
        c[30] = 155;
        c[31] = 160;
        c[32] = 238;
        c[33] = 151;
        // Division results truncate toward zero, and every divisor here is at least 133, so no
        // division can throw.
        return String.valueOf(new char[]{(char) (c[0] ^ 140), (char) (c[1] ^ 239), (char) (-c[2] + 285), (char) (c[3] ^ 140), (char) (c[4] ^ 203), (char) (5888 / c[5]), (char) (22638 / c[6]), (char) (17266 / c[7]), (char) (-c[8] + 284), (char) (20130 / c[9]), (char) (c[10] ^ 131), (char) (19152 / c[11]), (char) (-c[12] + 251), (char) (c[13] ^ 206), (char) (c[14] ^ 208), (char) (c[15] ^ 250), (char) (6720 / c[16]), (char) (c[17] ^ 141), (char) (27084 / c[18]), (char) (6592 / c[19]), (char) (27730 / c[20]), (char) (-c[21] + 296), (char) (-c[22] + 328), (char) (26418 / c[23]), (char) (-c[24] + 272), (char) (c[25] ^ 227), (char) (c[26] ^ 146), (char) (-c[27] + 302), (char) (-c[28] + 277), (char) (c[29] ^ 138), (char) (-c[30] + 263), (char) (c[31] ^ 207), (char) (-c[32] + 354), (char) (-c[33] + 183)});
    }
}
