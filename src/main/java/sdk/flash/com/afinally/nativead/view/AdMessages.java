/*
 * Rebuilds six texts at runtime, each method from its own local table of numbers, so none is
 * stored as a literal in the class. Each method fills a fresh char array c and returns
 * String.valueOf over a second array whose characters come one per index from c by subtraction
 * from, division into, or XOR with a constant fixed in the code. Nothing is cached or shared
 * between methods, so the order of calls does not matter and each call costs two small
 * allocations; results compare equal with equals but are never the same object.
 */
package sdk.flash.com.afinally.nativead.view;

/**
 * Texts of the AdMob native loader's failure and leave events, built at runtime.
 * Each output character comes from the same-index entry of c by subtraction, division or XOR.
 */
public class AdMessages {

    /**
     * Twenty-seven entries make a twenty-seven-character text; the return expression reads c[0]
     * through c[26] once each, in order.
     */
    public static String listenerErrorSuffix() {
        char[] c = new char[27];
        c[0] = 192;
        c[1] = 208;
        c[2] = 128;
        c[3] = 136;
        c[4] = 166;
        c[5] = 238;
        c[6] = 221;
        c[7] = 161;
        c[8] = 186;
        c[9] = 139;
        c[10] = 141;
        c[11] = 218;
        c[12] = 155;
        c[13] = 219;
        c[14] = 185;
        c[15] = 205;
        c[16] = 162;
        c[17] = 221;
        c[18] = 249;
        c[19] = 162;
        c[20] = 190;
        c[21] = 166;
        c[22] = 152;
        c[23] = 165;
        c[24] = 197;
        c[25] = 195;
        c[26] = 142;
        // Every entry of c is between 128 and 255, so each division has a nonzero divisor and
        // cannot throw; its int result is cast to char, keeping only the low sixteen bits.
        return String.valueOf(new char[]{(char) (-c[0] + 224), (char) (-c[1] + 248), (char) (8320 / c[2]), (char) (13600 / c[3]), (char) (c[4] ^ 235), (char) (-c[5] + 349), (char) (-c[6] + 319), (char) (c[7] ^ 129), (char) (-c[8] + 296), (char) (13483 / c[9]), (char) (c[10] ^ 249), (char) (c[11] ^ 179), (char) (-c[12] + 273), (char) (22119 / c[13]), (char) (5920 / c[14]), (char) (-c[15] + 313), (char) (17982 / c[16]), (char) (c[17] ^ 188), (char) (24900 / c[18]), (char) (c[19] ^ 130), (char) (c[20] ^ 216), (char) (16102 / c[21]), (char) (-c[22] + 257), (char) (c[23] ^ 201), (char) (19897 / c[24]), (char) (-c[25] + 295), (char) (c[26] ^ 167)});
    }

    /**
     * Twenty-four characters from twenty-four entries; several positions use division, which
     * truncates, so each constant is paired with exactly one entry.
     */
    public static String callbackErrorSuffix() {
        char[] c = new char[24];
        c[0] = 217;
        c[1] = 241;
        c[2] = 254;
        c[3] = 170;
        c[4] = 139;
        c[5] = 134;
        c[6] = 175;
        c[7] = 168;
        c[8] = 154;
        c[9] = 178;
        c[10] = 233;
        c[11] = 234;
        c[12] = 172;
        c[13] = 207;
        c[14] = 204;
        c[15] = 140;
        c[16] = 250;
        c[17] = 129;
        c[18] = 239;
        c[19] = 247;
        c[20] = 243;
        c[21] = 185;
        c[22] = 194;
        c[23] = 137;
        // XOR positions stay below 256 because both operands do, while subtraction positions
        // depend on the constant exceeding its entry to stay non-negative.
        return String.valueOf(new char[]{(char) (6944 / c[0]), (char) (9640 / c[1]), (char) (16510 / c[2]), (char) (c[3] ^ 206), (char) (c[4] ^ 198), (char) (c[5] ^ 233), (char) (-c[6] + 273), (char) (c[7] ^ 136), (char) (c[8] ^ 244), (char) (c[9] ^ 211), (char) (c[10] ^ 157), (char) (c[11] ^ 131), (char) (20296 / c[12]), (char) (20907 / c[13]), (char) (c[14] ^ 236), (char) (14280 / c[15]), (char) (24250 / c[16]), (char) (13932 / c[17]), (char) (-c[18] + 347), (char) (24206 / c[19]), (char) (c[20] ^ 146), (char) (c[21] ^ 218), (char) (c[22] ^ 169), (char) (c[23] ^ 160)});
    }

    /**
     * Twenty-nine characters; the table is independent of failedLogCodeLabel and failedEventName,
     * so a change to one method never affects another.
     */
    public static String failedLogPrefix() {
        char[] c = new char[29];
        c[0] = 213;
        c[1] = 195;
        c[2] = 141;
        c[3] = 239;
        c[4] = 195;
        c[5] = 183;
        c[6] = 131;
        c[7] = 194;
        c[8] = 179;
        c[9] = 211;
        c[10] = 227;
        c[11] = 189;
        c[12] = 248;
        c[13] = 129;
        c[14] = 239;
        c[15] = 187;
        c[16] = 206;
        c[17] = 228;
        c[18] = 147;
        c[19] = 171;
        c[20] = 136;
        c[21] = 156;
        c[22] = 169;
        c[23] = 164;
        c[24] = 135;
        c[25] = 138;
        c[26] = 138;
        c[27] = 145;
        c[28] = 139;
        // Changing one character means recomputing its entry and constant together; changing only
        // the entry shifts the result by the operation's rule, for subtraction one code point per
        // unit.
        return String.valueOf(new char[]{(char) (c[0] ^ 148), (char) (19500 / c[1]), (char) (10857 / c[2]), (char) (-c[3] + 350), (char) (19110 / c[4]), (char) (-c[5] + 215), (char) (c[6] ^ 237), (char) (c[7] ^ 163), (char) (c[8] ^ 199), (char) (c[9] ^ 186), (char) (c[10] ^ 149), (char) (-c[11] + 290), (char) (-c[12] + 280), (char) (-c[13] + 231), (char) (c[14] ^ 142), (char) (19635 / c[15]), (char) (22248 / c[16]), (char) (c[17] ^ 129), (char) (14700 / c[18]), (char) (5472 / c[19]), (char) (c[20] ^ 238), (char) (c[21] ^ 243), (char) (c[22] ^ 219), (char) (-c[23] + 196), (char) (15525 / c[24]), (char) (c[25] ^ 230), (char) (c[26] ^ 229), (char) (16820 / c[27]), (char) (4448 / c[28])});
    }

    /**
     * Thirteen entries, thirteen characters, decoded with no loop and no dependence on any other
     * method.
     */
    public static String failedLogCodeLabel() {
        char[] c = new char[13];
        c[0] = 221;
        c[1] = 144;
        c[2] = 226;
        c[3] = 191;
        c[4] = 180;
        c[5] = 136;
        c[6] = 150;
        c[7] = 201;
        c[8] = 153;
        c[9] = 153;
        c[10] = 180;
        c[11] = 209;
        c[12] = 236;
        return String.valueOf(new char[]{(char) (c[0] ^ 241), (char) (c[1] ^ 176), (char) (22826 / c[2]), (char) (c[3] ^ 205), (char) (c[4] ^ 198), (char) (c[5] ^ 231), (char) (c[6] ^ 228), (char) (6432 / c[7]), (char) (-c[8] + 252), (char) (c[9] ^ 246), (char) (18000 / c[10]), (char) (-c[11] + 310), (char) (-c[12] + 268)});
    }

    /**
     * Twelve characters; apart from three divisions every position uses subtraction, so each
     * character equals its constant minus its entry.
     */
    public static String failedEventName() {
        char[] c = new char[12];
        c[0] = 133;
        c[1] = 193;
        c[2] = 140;
        c[3] = 222;
        c[4] = 249;
        c[5] = 135;
        c[6] = 135;
        c[7] = 153;
        c[8] = 248;
        c[9] = 140;
        c[10] = 183;
        c[11] = 151;
        // The divisors 222, 140, 183 and 151 are all nonzero, and integer division drops any
        // remainder.
        return String.valueOf(new char[]{(char) (-c[0] + 230), (char) (-c[1] + 293), (char) (-c[2] + 249), (char) (24642 / c[3]), (char) (-c[4] + 347), (char) (-c[5] + 230), (char) (-c[6] + 245), (char) (-c[7] + 250), (char) (-c[8] + 364), (char) (14700 / c[9]), (char) (21594 / c[10]), (char) (15251 / c[11])});
    }

    /**
     * The longest text in the class, thirty-five characters, from thirty-five entries filled in
     * index order.
     */
    public static String leftAppLogPrefix() {
        char[] c = new char[35];
        c[0] = 201;
        c[1] = 239;
        c[2] = 179;
        c[3] = 141;
        c[4] = 217;
        c[5] = 152;
        c[6] = 175;
        c[7] = 216;
        c[8] = 194;
        c[9] = 168;
        c[10] = 182;
        c[11] = 187;
        c[12] = 170;
        c[13] = 148;
        c[14] = 154;
        c[15] = 211;
        c[16] = 152;
        c[17] = 229;
        c[18] = 150;
        c[19] = 134;
        c[20] = 180;
        c[21] = 195;
        c[22] = 171;
        c[23] = 187;
        c[24] = 160;
        c[25] = 136;
        c[26] = 211;
        c[27] = 167;
        c[28] = 210;
        c[29] = 246;
        c[30] = 193;
        c[31] = 187;
        c[32] = 213;
        c[33] = 188;
        c[34] = 177;
        // Each character's operation is written per position, so reordering entries of c does not
        // reorder the text but changes the characters at the moved positions.
        return String.valueOf(new char[]{(char) (13065 / c[0]), (char) (c[1] ^ 139), (char) (c[2] ^ 254), (char) (-c[3] + 252), (char) (c[4] ^ 187), (char) (-c[5] + 184), (char) (-c[6] + 285), (char) (-c[7] + 313), (char) (22504 / c[8]), (char) (17640 / c[9]), (char) (-c[10] + 300), (char) (18887 / c[11]), (char) (-c[12] + 202), (char) (c[13] ^ 248), (char) (-c[14] + 255), (char) (21522 / c[15]), (char) (-c[16] + 268), (char) (-c[17] + 261), (char) (17400 / c[18]), (char) (-c[19] + 238), (char) (-c[20] + 281), (char) (-c[21] + 227), (char) (-c[22] + 268), (char) (-c[23] + 299), (char) (-c[24] + 272), (char) (4352 / c[25]), (char) (-c[26] + 313), (char) (18537 / c[27]), (char) (-c[28] + 324), (char) (c[29] ^ 214), (char) (-c[30] + 308), (char) (20196 / c[31]), (char) (c[32] ^ 186), (char) (-c[33] + 304), (char) (5664 / c[34])});
    }

    /**
     * Twelve characters from twelve entries, rebuilt on every call, with nothing cached.
     */
    public static String leftAppEventName() {
        char[] c = new char[12];
        c[0] = 205;
        c[1] = 167;
        c[2] = 167;
        c[3] = 211;
        c[4] = 217;
        c[5] = 188;
        c[6] = 176;
        c[7] = 154;
        c[8] = 154;
        c[9] = 226;
        c[10] = 165;
        c[11] = 204;
        // Mixed operations again: subtraction, integer division and XOR each act on the entry at
        // the same index, and the result of each is cast to char.
        return String.valueOf(new char[]{(char) (-c[0] + 302), (char) (16700 / c[1]), (char) (18203 / c[2]), (char) (c[3] ^ 188), (char) (21266 / c[4]), (char) (c[5] ^ 227), (char) (-c[6] + 286), (char) (-c[7] + 251), (char) (c[8] ^ 238), (char) (c[9] ^ 139), (char) (c[10] ^ 211), (char) (-c[11] + 305)});
    }
}
