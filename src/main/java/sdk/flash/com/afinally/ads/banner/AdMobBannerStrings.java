/*
 * Rebuilds twelve short texts on demand, each from its own table of numbers, so none of them sits
 * in the class as a string literal. Every method fills a fresh char array c, maps each entry
 * through the operation and constant fixed for its index in the return expression, and wraps the
 * result with String.valueOf. No method reads another's table or any field, so they can be called
 * in any order and any number of times, each call allocating new arrays and a new String.
 */
package sdk.flash.com.afinally.ads.banner;

/**
 * Texts of the AdMob banner's log lines and tracking calls, built at runtime.
 * Each output character comes from the same-index entry of c by subtraction, division or XOR.
 */
public class AdMobBannerStrings {

    /**
     * Thirty entries give a thirty-character result: the return expression reads each index of c
     * exactly once, in order, so output length always matches the array size.
     */
    public static String clickedMessage() {
        char[] c = new char[30];
        c[0] = 202;
        c[1] = 223;
        c[2] = 228;
        c[3] = 147;
        c[4] = 237;
        c[5] = 140;
        c[6] = 154;
        c[7] = 201;
        c[8] = 166;
        c[9] = 196;
        c[10] = 208;
        c[11] = 223;
        c[12] = 135;
        c[13] = 230;
        c[14] = 180;
        c[15] = 148;
        c[16] = 233;
        c[17] = 163;
        c[18] = 201;
        c[19] = 140;
        c[20] = 160;
        c[21] = 248;
        c[22] = 215;
        c[23] = 204;
        c[24] = 194;
        c[25] = 189;
        c[26] = 251;
        c[27] = 228;
        c[28] = 170;
        c[29] = 169;
        // Division here is integer division on ints promoted from char, so a constant that is not
        // an exact multiple of its entry would drop the remainder silently; editing an entry means
        // recomputing its paired constant too.
        return String.valueOf(new char[]{(char) (13130 / c[0]), (char) (-c[1] + 323), (char) (c[2] ^ 169), (char) (-c[3] + 258), (char) (-c[4] + 335), (char) (-c[5] + 172), (char) (-c[6] + 252), (char) (c[7] ^ 168), (char) (18260 / c[8]), (char) (c[9] ^ 170), (char) (-c[10] + 309), (char) (c[11] ^ 173), (char) (-c[12] + 167), (char) (22770 / c[13]), (char) (19440 / c[14]), (char) (15540 / c[15]), (char) (c[16] ^ 138), (char) (-c[17] + 270), (char) (20301 / c[18]), (char) (-c[19] + 240), (char) (5120 / c[20]), (char) (c[21] ^ 158), (char) (-c[22] + 326), (char) (-c[23] + 318), (char) (-c[24] + 226), (char) (-c[25] + 304), (char) (-c[26] + 359), (char) (25308 / c[27]), (char) (c[28] ^ 222), (char) (5408 / c[29])});
    }

    /**
     * Twelve entries, twelve characters, the same length as every other tag method in this class,
     * each with its own separate table.
     */
    public static String clickedTag() {
        char[] c = new char[12];
        c[0] = 181;
        c[1] = 255;
        c[2] = 184;
        c[3] = 213;
        c[4] = 237;
        c[5] = 177;
        c[6] = 151;
        c[7] = 215;
        c[8] = 151;
        c[9] = 189;
        c[10] = 194;
        c[11] = 179;
        // XOR of an entry and a constant, both below 256, always stays below 256, whereas a
        // subtraction such as -c[3] + 324 would wrap to a high char code if an entry ever exceeded
        // its constant.
        return String.valueOf(new char[]{(char) (c[0] ^ 212), (char) (25500 / c[1]), (char) (20056 / c[2]), (char) (-c[3] + 324), (char) (-c[4] + 335), (char) (c[5] ^ 238), (char) (c[6] ^ 245), (char) (c[7] ^ 182), (char) (16610 / c[8]), (char) (-c[9] + 299), (char) (-c[10] + 295), (char) (20406 / c[11])});
    }

    /**
     * Twenty-nine characters, built like clickedMessage but with unrelated constants, so the two
     * tables cannot be exchanged or shared.
     */
    public static String closedMessage() {
        char[] c = new char[29];
        c[0] = 233;
        c[1] = 233;
        c[2] = 181;
        c[3] = 197;
        c[4] = 143;
        c[5] = 199;
        c[6] = 220;
        c[7] = 183;
        c[8] = 197;
        c[9] = 226;
        c[10] = 242;
        c[11] = 207;
        c[12] = 160;
        c[13] = 236;
        c[14] = 249;
        c[15] = 253;
        c[16] = 146;
        c[17] = 247;
        c[18] = 191;
        c[19] = 185;
        c[20] = 166;
        c[21] = 155;
        c[22] = 245;
        c[23] = 138;
        c[24] = 160;
        c[25] = 137;
        c[26] = 205;
        c[27] = 192;
        c[28] = 239;
        // Every entry of c lies between 128 and 255, so no divisor in this expression can be zero.
        return String.valueOf(new char[]{(char) (c[0] ^ 168), (char) (-c[1] + 333), (char) (13937 / c[2]), (char) (-c[3] + 308), (char) (-c[4] + 241), (char) (-c[5] + 231), (char) (21560 / c[6]), (char) (c[7] ^ 214), (char) (c[8] ^ 171), (char) (c[9] ^ 140), (char) (-c[10] + 343), (char) (-c[11] + 321), (char) (c[12] ^ 128), (char) (c[13] ^ 143), (char) (26892 / c[14]), (char) (28083 / c[15]), (char) (c[16] ^ 225), (char) (-c[17] + 348), (char) (-c[18] + 291), (char) (c[19] ^ 153), (char) (c[20] ^ 192), (char) (17205 / c[21]), (char) (27930 / c[22]), (char) (c[23] ^ 170), (char) (c[24] ^ 211), (char) (c[25] ^ 229), (char) (22755 / c[26]), (char) (c[27] ^ 180), (char) (7648 / c[28])});
    }

    /**
     * Another twelve-character text; its table is independent of closedMessage even though the
     * names pair them.
     */
    public static String closedTag() {
        char[] c = new char[12];
        c[0] = 156;
        c[1] = 146;
        c[2] = 177;
        c[3] = 194;
        c[4] = 128;
        c[5] = 205;
        c[6] = 199;
        c[7] = 190;
        c[8] = 188;
        c[9] = 191;
        c[10] = 233;
        c[11] = 206;
        // Each position's operation is fixed in the code, not chosen from the data, so swapping
        // two entries of c changes two characters and does not just reorder them.
        return String.valueOf(new char[]{(char) (15132 / c[0]), (char) (c[1] ^ 246), (char) (-c[2] + 286), (char) (-c[3] + 305), (char) (c[4] ^ 226), (char) (c[5] ^ 146), (char) (-c[6] + 297), (char) (-c[7] + 287), (char) (-c[8] + 298), (char) (21010 / c[9]), (char) (c[10] ^ 140), (char) (23484 / c[11])});
    }

    /**
     * Twenty-nine entries produce twenty-nine characters, decoded position by position with no
     * loop.
     */
    public static String failedMessage() {
        char[] c = new char[29];
        c[0] = 133;
        c[1] = 255;
        c[2] = 235;
        c[3] = 193;
        c[4] = 236;
        c[5] = 186;
        c[6] = 136;
        c[7] = 214;
        c[8] = 235;
        c[9] = 229;
        c[10] = 129;
        c[11] = 145;
        c[12] = 254;
        c[13] = 207;
        c[14] = 187;
        c[15] = 184;
        c[16] = 203;
        c[17] = 254;
        c[18] = 175;
        c[19] = 252;
        c[20] = 142;
        c[21] = 165;
        c[22] = 141;
        c[23] = 134;
        c[24] = 164;
        c[25] = 141;
        c[26] = 143;
        c[27] = 228;
        c[28] = 208;
        // Positions mix all three operations freely; the mix carries no meaning beyond which
        // constant undoes which entry.
        return String.valueOf(new char[]{(char) (c[0] ^ 196), (char) (c[1] ^ 155), (char) (18095 / c[2]), (char) (c[3] ^ 174), (char) (c[4] ^ 142), (char) (-c[5] + 218), (char) (-c[6] + 234), (char) (20758 / c[7]), (char) (25850 / c[8]), (char) (-c[9] + 339), (char) (c[10] ^ 228), (char) (-c[11] + 259), (char) (c[12] ^ 222), (char) (c[13] ^ 169), (char) (c[14] ^ 218), (char) (-c[15] + 289), (char) (-c[16] + 311), (char) (c[17] ^ 155), (char) (17500 / c[18]), (char) (c[19] ^ 220), (char) (-c[20] + 244), (char) (18315 / c[21]), (char) (-c[22] + 255), (char) (c[23] ^ 166), (char) (18860 / c[24]), (char) (-c[25] + 249), (char) (15873 / c[26]), (char) (c[27] ^ 144), (char) (-c[28] + 240)});
    }

    /**
     * Thirteen characters; c[8] is 128, the lowest entry in the class, and still a nonzero divisor
     * where division is used.
     */
    public static String failedSeparator() {
        char[] c = new char[13];
        c[0] = 156;
        c[1] = 170;
        c[2] = 176;
        c[3] = 247;
        c[4] = 207;
        c[5] = 224;
        c[6] = 212;
        c[7] = 171;
        c[8] = 128;
        c[9] = 199;
        c[10] = 217;
        c[11] = 159;
        c[12] = 181;
        return String.valueOf(new char[]{(char) (6864 / c[0]), (char) (c[1] ^ 138), (char) (-c[2] + 277), (char) (c[3] ^ 133), (char) (c[4] ^ 189), (char) (24864 / c[5]), (char) (-c[6] + 326), (char) (-c[7] + 203), (char) (c[8] ^ 227), (char) (c[9] ^ 168), (char) (c[10] ^ 189), (char) (-c[11] + 260), (char) (5792 / c[12])});
    }

    /**
     * Twelve characters from twelve entries, the result rebuilt on every call, since nothing is
     * cached.
     */
    public static String failedTag() {
        char[] c = new char[12];
        c[0] = 219;
        c[1] = 238;
        c[2] = 140;
        c[3] = 249;
        c[4] = 223;
        c[5] = 242;
        c[6] = 210;
        c[7] = 249;
        c[8] = 233;
        c[9] = 231;
        c[10] = 224;
        c[11] = 246;
        return String.valueOf(new char[]{(char) (-c[0] + 316), (char) (-c[1] + 338), (char) (c[2] ^ 225), (char) (27639 / c[3]), (char) (c[4] ^ 189), (char) (22990 / c[5]), (char) (c[6] ^ 176), (char) (-c[7] + 346), (char) (c[8] ^ 135), (char) (c[9] ^ 137), (char) (c[10] ^ 133), (char) (c[11] ^ 132)});
    }

    /**
     * Twenty-seven characters; the returned String is new on each call, so callers comparing
     * results need equals rather than ==.
     */
    public static String failedReasonSuffix() {
        char[] c = new char[27];
        c[0] = 143;
        c[1] = 177;
        c[2] = 144;
        c[3] = 214;
        c[4] = 197;
        c[5] = 139;
        c[6] = 209;
        c[7] = 204;
        c[8] = 144;
        c[9] = 187;
        c[10] = 249;
        c[11] = 247;
        c[12] = 192;
        c[13] = 254;
        c[14] = 255;
        c[15] = 130;
        c[16] = 205;
        c[17] = 166;
        c[18] = 188;
        c[19] = 209;
        c[20] = 220;
        c[21] = 148;
        c[22] = 178;
        c[23] = 168;
        c[24] = 232;
        c[25] = 136;
        c[26] = 211;
        return String.valueOf(new char[]{(char) (c[0] ^ 175), (char) (-c[1] + 217), (char) (9360 / c[2]), (char) (21400 / c[3]), (char) (-c[4] + 274), (char) (-c[5] + 250), (char) (-c[6] + 307), (char) (-c[7] + 236), (char) (c[8] ^ 242), (char) (c[9] ^ 218), (char) (c[10] ^ 151), (char) (27170 / c[11]), (char) (-c[12] + 293), (char) (-c[13] + 368), (char) (c[14] ^ 223), (char) (c[15] ^ 238), (char) (22755 / c[16]), (char) (16102 / c[17]), (char) (18800 / c[18]), (char) (-c[19] + 241), (char) (-c[20] + 322), (char) (14356 / c[21]), (char) (18690 / c[22]), (char) (-c[23] + 276), (char) (c[24] ^ 141), (char) (c[25] ^ 236), (char) (-c[26] + 252)});
    }

    /**
     * Twenty-four characters, computed like the others; the method holds no state, so repeated
     * calls return equal strings.
     */
    public static String fallbackReasonSuffix() {
        char[] c = new char[24];
        c[0] = 237;
        c[1] = 146;
        c[2] = 149;
        c[3] = 152;
        c[4] = 255;
        c[5] = 242;
        c[6] = 187;
        c[7] = 234;
        c[8] = 188;
        c[9] = 159;
        c[10] = 203;
        c[11] = 196;
        c[12] = 193;
        c[13] = 194;
        c[14] = 240;
        c[15] = 175;
        c[16] = 188;
        c[17] = 200;
        c[18] = 176;
        c[19] = 144;
        c[20] = 192;
        c[21] = 187;
        c[22] = 153;
        c[23] = 246;
        return String.valueOf(new char[]{(char) (c[0] ^ 205), (char) (c[1] ^ 186), (char) (-c[2] + 214), (char) (c[3] ^ 252), (char) (-c[4] + 332), (char) (26862 / c[5]), (char) (c[6] ^ 217), (char) (c[7] ^ 202), (char) (-c[8] + 286), (char) (15423 / c[9]), (char) (-c[10] + 313), (char) (-c[11] + 306), (char) (-c[12] + 294), (char) (22116 / c[13]), (char) (c[14] ^ 208), (char) (c[15] ^ 201), (char) (c[16] ^ 221), (char) (c[17] ^ 164), (char) (19008 / c[18]), (char) (-c[19] + 242), (char) (-c[20] + 289), (char) (c[21] ^ 216), (char) (16371 / c[22]), (char) (10086 / c[23])});
    }

    /**
     * Twenty-nine entries and twenty-nine output characters, the same length as closedMessage and
     * failedMessage but a separate table.
     */
    public static String loadedMessage() {
        char[] c = new char[29];
        c[0] = 154;
        c[1] = 249;
        c[2] = 242;
        c[3] = 138;
        c[4] = 187;
        c[5] = 140;
        c[6] = 177;
        c[7] = 223;
        c[8] = 173;
        c[9] = 194;
        c[10] = 129;
        c[11] = 217;
        c[12] = 137;
        c[13] = 215;
        c[14] = 139;
        c[15] = 193;
        c[16] = 180;
        c[17] = 211;
        c[18] = 223;
        c[19] = 207;
        c[20] = 180;
        c[21] = 254;
        c[22] = 251;
        c[23] = 232;
        c[24] = 229;
        c[25] = 167;
        c[26] = 151;
        c[27] = 169;
        c[28] = 197;
        return String.valueOf(new char[]{(char) (c[0] ^ 219), (char) (c[1] ^ 157), (char) (c[2] ^ 191), (char) (-c[3] + 249), (char) (-c[4] + 285), (char) (c[5] ^ 172), (char) (c[6] ^ 211), (char) (c[7] ^ 190), (char) (19030 / c[8]), (char) (-c[9] + 304), (char) (13029 / c[10]), (char) (c[11] ^ 171), (char) (c[12] ^ 169), (char) (-c[13] + 323), (char) (c[14] ^ 228), (char) (c[15] ^ 160), (char) (c[16] ^ 208), (char) (c[17] ^ 182), (char) (-c[18] + 323), (char) (c[19] ^ 239), (char) (c[20] ^ 210), (char) (c[21] ^ 145), (char) (28614 / c[22]), (char) (c[23] ^ 200), (char) (c[24] ^ 150), (char) (18036 / c[25]), (char) (16761 / c[26]), (char) (19604 / c[27]), (char) (-c[28] + 229)});
    }

    /**
     * Twelve characters; to change one, both the entry in c and its constant in the return
     * expression must change together.
     */
    public static String loadedTag() {
        char[] c = new char[12];
        c[0] = 200;
        c[1] = 206;
        c[2] = 141;
        c[3] = 219;
        c[4] = 234;
        c[5] = 221;
        c[6] = 178;
        c[7] = 231;
        c[8] = 129;
        c[9] = 168;
        c[10] = 157;
        c[11] = 231;
        return String.valueOf(new char[]{(char) (-c[0] + 297), (char) (20600 / c[1]), (char) (-c[2] + 250), (char) (-c[3] + 330), (char) (-c[4] + 332), (char) (c[5] ^ 130), (char) (17444 / c[6]), (char) (-c[7] + 328), (char) (c[8] ^ 239), (char) (-c[9] + 278), (char) (-c[10] + 258), (char) (c[11] ^ 149)});
    }

    /**
     * Twelve characters from a table that no other method in the class reads.
     */
    public static String presenterTag() {
        char[] c = new char[12];
        c[0] = 221;
        c[1] = 169;
        c[2] = 131;
        c[3] = 164;
        c[4] = 229;
        c[5] = 222;
        c[6] = 171;
        c[7] = 217;
        c[8] = 169;
        c[9] = 171;
        c[10] = 155;
        c[11] = 253;
        return String.valueOf(new char[]{(char) (21437 / c[0]), (char) (-c[1] + 269), (char) (c[2] ^ 238), (char) (c[3] ^ 203), (char) (22442 / c[4]), (char) (c[5] ^ 129), (char) (16758 / c[6]), (char) (c[7] ^ 184), (char) (-c[8] + 279), (char) (18810 / c[9]), (char) (c[10] ^ 254), (char) (-c[11] + 367)});
    }
}
