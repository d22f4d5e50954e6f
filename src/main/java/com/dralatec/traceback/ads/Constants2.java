package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class Constants2 {
    private static int counter = 1;
    private static char[] charTable;
    private static long xorKey;
    public static String decodedText01;
    public static String decodedText02;
    public static String decodedText03;
    public static String decodedText04;
    public static String decodedText05;
    public static String decodedText06;
    public static String decodedText07;
    public static String decodedText08;
    public static String decodedText09;
    public static String decodedText10;
    public static String decodedText11;
    public static String decodedText12;
    public static String decodedText13;
    public static String decodedText14;
    public static String decodedText15;
    public static String decodedText16;
    public static String decodedText17;
    public static String decodedText18;
    public static String decodedText19;
    public static String decodedText20;
    public static String decodedText21;
    public static String decodedText22;
    public static String decodedText23;
    public static String decodedText24;
    public static String decodedText25;
    public static String decodedText26;
    public static String decodedText27;
    public static String decodedText28;
    public static String decodedText29;
    public static String decodedText30;
    public static String decodedText31;
    public static String decodedText32;
    public static String decodedText33;
    public static String decodedText34;
    public static String decodedText35;
    public static String decodedText36;
    public static String decodedText37;
    public static String decodedText38;
    public static String decodedText39;
    public static String decodedText40;
    public static String decodedText41;
    public static String decodedText42;
    public static String decodedText43;
    public static String decodedText44;
    public static String decodedText45;
    public static String decodedText46;
    public static String decodedText47;
    public static String decodedText48;
    public static String decodedText49;
    public static String decodedText50;
    public static String decodedText51;
    public static String decodedText52;
    public static String decodedText53;
    public static String decodedText54;
    public static String decodedText55;
    public static String decodedText56;
    public static String decodedText57;
    public static String decodedText58;
    public static String decodedText59;
    public static String decodedText60;
    public static String decodedText61;
    public static String decodedText62;
    public static String decodedText63;
    public static String decodedText64;
    public static String decodedText65;
    public static String decodedText66;
    public static String decodedText67;
    public static String decodedText68;
    public static String decodedText69;
    public static String decodedText70;
    public static String decodedText71;
    public static String decodedText72;
    public static String decodedText73;
    public static String decodedText74;
    public static String decodedText75;
    public static String decodedText76;
    public static String decodedText77;
    public static String decodedText78;
    public static String decodedText79;
    public static String decodedText80;
    public static String decodedText81;
    public static String decodedText82;
    public static String decodedText83;
    public static String decodedText84;
    public static String decodedText85;
    public static String decodedText86;
    public static String decodedText87;
    public static String decodedText88;
    public static String decodedText89;
    public static String decodedText90;
    public static String decodedText91;
    public static String decodedText92;
    public static String decodedText93;
    public static String decodedText94;
    public static String decodedText95;
    public static String decodedText96;
    public static String decodedText97;
    public static String decodedText98;
    public static String decodedText99;
    public static String decodedText100;
    public static String decodedText101;
    public static String decodedText102;
    public static String decodedText103;
    public static String decodedText104;
    public static String decodedText105;
    public static String decodedText106;
    public static String decodedText107;
    public static final String argKeyPrefix = "argKeyPrefix";
    private static int stateIndex;

    static {
        loadCharTable();

        decodedText01 = decodeSegment(47, '\uaf38', 0).intern();
        decodedText02 = decodeSegment(48, '\u5c61', 47).intern();
        decodedText03 = decodeSegment(48, '\u4b22', 95).intern();
        decodedText04 = decodeSegment(48, '\u0ca5', 143).intern();
        decodedText05 = decodeSegment(48, '\0', 191).intern();
        decodedText06 = decodeSegment(50, '\u2370', 239).intern();
        decodedText07 = decodeSegment(58, '\0', 289).intern();
        decodedText08 = decodeSegment(44, '\uc0ef', 347).intern();
        decodedText09 = decodeSegment(49, '\uf108', 391).intern();
        decodedText10 = decodeSegment(43, '\ue0f1', 440).intern();

        decodedText11 = decodeSegment(42, '\u2c80', 483).intern();
        decodedText12 = decodeSegment(41, '\uc4cf', 525).intern();
        decodedText13 = decodeSegment(48, '\ubf45', 566).intern();
        decodedText14 = decodeSegment(48, '\ua600', 614).intern();
        decodedText15 = decodeSegment(48, '\0', 662).intern();
        decodedText16 = decodeSegment(13, '\0', 710).intern();
        decodedText17 = decodeSegment(8, '\0', 723).intern();
        decodedText18 = decodeSegment(10, '\uf6aa', 731).intern();
        decodedText19 = decodeSegment(8, '\ubb59', 741).intern();
        decodedText20 = decodeSegment(11, '\0', 749).intern();
        decodedText21 = decodeSegment(4, '\0', 760).intern();
        decodedText22 = decodeSegment(4, '\u81df', 764).intern();
        decodedText23 = decodeSegment(4, '\u8713', 768).intern();
        decodedText24 = decodeSegment(2, '\0', 772).intern();
        decodedText25 = decodeSegment(2, '\0', 774).intern();
        decodedText26 = decodeSegment(3, '\u99a6', 776).intern();
        decodedText27 = decodeSegment(13, '\0', 779).intern();
        decodedText28 = decodeSegment(13, '\0', 792).intern();
        decodedText29 = decodeSegment(9, '\u4af3', 805).intern();
        decodedText30 = decodeSegment(8, '\0', 814).intern();
        decodedText31 = decodeSegment(7, '\uaa0c', 822).intern();
        decodedText32 = decodeSegment(8, '\0', 829).intern();
        decodedText33 = decodeSegment(8, '\0', 837).intern();
        decodedText34 = decodeSegment(9, '\0', 845).intern();
        decodedText35 = decodeSegment(6, '\0', 854).intern();
        decodedText36 = decodeSegment(7, '\u0c4d', 860).intern();
        decodedText37 = decodeSegment(6, '\0', 867).intern();
        decodedText38 = decodeSegment(7, '\uafaa', 873).intern();
        decodedText39 = decodeSegment(6, '\0', 880).intern();
        decodedText40 = decodeSegment(7, '\ubf3e', 886).intern();
        decodedText41 = decodeSegment(6, '\0', 893).intern();
        decodedText42 = decodeSegment(7, '\0', 899).intern();
        decodedText43 = decodeSegment(6, '\0', 906).intern();
        decodedText44 = decodeSegment(6, '\u5ac9', 912).intern();
        decodedText45 = decodeSegment(6, '\ud74b', 918).intern();
        decodedText46 = decodeSegment(6, '\u4fd2', 924).intern();
        decodedText47 = decodeSegment(14, '\ub234', 930).intern();
        decodedText48 = decodeSegment(14, '\ud36a', 944).intern();
        decodedText49 = decodeSegment(11, '\u33f1', 958).intern();
        decodedText50 = decodeSegment(2, '\0', 969).intern();
        decodedText51 = decodeSegment(6, '\0', 971).intern();
        decodedText52 = decodeSegment(6, '\0', 977).intern();
        decodedText53 = decodeSegment(8, '\0', 983).intern();
        decodedText54 = decodeSegment(9, '\u7613', 991).intern();
        decodedText55 = decodeSegment(6, '\0', 1000).intern();
        decodedText56 = decodeSegment(6, '\0', 1006).intern();
        decodedText57 = decodeSegment(5, '\0', 1012).intern();
        decodedText58 = decodeSegment(5, '\0', 1017).intern();
        decodedText59 = decodeSegment(5, '\0', 1022).intern();
        decodedText60 = decodeSegment(5, '\u22cd', 1027).intern();
        decodedText61 = decodeSegment(9, '\u602d', 1032).intern();
        decodedText62 = decodeSegment(7, '\ue960', 1041).intern();
        decodedText63 = decodeSegment(6, '\ufe4b', 1048).intern();
        decodedText64 = decodeSegment(4, '\u695a', 1054).intern();
        decodedText65 = decodeSegment(4, '\u978f', 1058).intern();
        decodedText66 = decodeSegment(10, '\0', 1062).intern();
        decodedText67 = decodeSegment(5, '\ue227', 1072).intern();
        decodedText68 = decodeSegment(7, '\0', 1077).intern();
        decodedText69 = decodeSegment(7, '\0', 1084).intern();
        decodedText70 = decodeSegment(3, '\0', 1091).intern();
        decodedText71 = decodeSegment(5, '\0', 1094).intern();
        decodedText72 = decodeSegment(17, '\0', 1099).intern();
        decodedText73 = decodeSegment(23, '\0', 1116).intern();
        decodedText74 = decodeSegment(17, '\0', 1139).intern();
        decodedText75 = decodeSegment(23, '\0', 1156).intern();
        decodedText76 = decodeSegment(22, '\0', 1179).intern();
        decodedText77 = decodeSegment(14, '\0', 1201).intern();
        decodedText78 = decodeSegment(15, '\uefe6', 1215).intern();
        decodedText79 = decodeSegment(18, '\u622f', 1230).intern();
        decodedText80 = decodeSegment(17, '\0', 1248).intern();
        decodedText81 = decodeSegment(16, '\0', 1265).intern();
        decodedText82 = decodeSegment(14, '\0', 1281).intern();
        decodeSegment(13, '\0', 1295).intern();
        decodedText83 = decodeSegment(16, '\u1ff0', 1308).intern();
        decodedText84 = decodeSegment(14, '\0', 1324).intern();
        decodedText85 = decodeSegment(16, '\0', 1338).intern();
        decodedText86 = decodeSegment(16, '\0', 1354).intern();
        decodeSegment(18, '\u392d', 1370).intern();
        decodeSegment(18, '\ud8ff', 1388).intern();
        decodedText87 = decodeSegment(18, '\0', 1406).intern();
        decodedText88 = decodeSegment(18, '\udaaa', 1424).intern();
        decodedText89 = decodeSegment(20, '\0', 1442).intern();
        decodedText90 = decodeSegment(16, '\0', 1462).intern();
        decodedText91 = decodeSegment(21, '\ua5c8', 1478).intern();
        decodedText92 = decodeSegment(18, '\0', 1499).intern();
        decodedText93 = decodeSegment(20, '\0', 1442).intern();
        decodedText94 = decodeSegment(22, '\0', 1517).intern();
        decodedText95 = decodeSegment(20, '\0', 1539).intern();
        decodedText96 = decodeSegment(19, '\u59be', 1559).intern();
        decodedText97 = decodeSegment(20, '\0', 1578).intern();
        decodedText98 = decodeSegment(10, '\udd28', 1598).intern();
        decodedText99 = decodeSegment(11, '\u5189', 1608).intern();
        decodedText100 = decodeSegment(11, '\0', 1619).intern();
        decodedText101 = decodeSegment(11, '\u98b4', 1630).intern();
        decodedText102 = decodeSegment(11, '\u119e', 1641).intern();
        decodedText103 = decodeSegment(13, '\0', 1652).intern();
        decodedText104 = decodeSegment(14, '\0', 1665).intern();
        decodedText105 = decodeSegment(5, '\uf85c', 1679).intern();
        decodedText106 = decodeSegment(12, '\0', 1684).intern();
        decodeSegment(3, '\u49c2', 1696).intern();
        decodeSegment(8, '\u6dc5', 1699).intern();
        decodeSegment(19, '\0', 1707).intern();
        decodeSegment(9, '\0', 1726).intern();
        decodeSegment(20, '\0', 1735).intern();
        decodeSegment(4, '\0', 1755).intern();
        decodeSegment(5, '\0', 1759).intern();
        decodeSegment(4, '\uccdf', 1764).intern();
        decodeSegment(5, '\0', 1768).intern();
        decodeSegment(12, '\uccdb', 1773).intern();
        decodedText107 = decodeSegment(4, '\0', 1785).intern();
        decodeSegment(7, '\u5cb5', 1789).intern();

        int _fwd = counter + 65; stateIndex = _fwd % 128;int _chk = _fwd % 2;
    }

    /**
     * Decodes {@code len} chars of the table starting at {@code off}, XOR-ing
     * each one with its index times {@link #xorKey} and with {@code key}.
     */
    private static String decodeSegment(int len, char key, int off) {
        int _fwd = stateIndex + 93; counter = _fwd % 128;int _chk = _fwd % 2;
        char[] out = new char[len];
        int _fwd2 = stateIndex + 47; counter = _fwd2 % 128;int _chk2 = _fwd2 % 2;
        for (int k = 0; k < len; k++) {
            out[k] = (char) (charTable[off + k] ^ ((long) k * xorKey) ^ (long) key);
        }
        return new String(out);
    }

    static void loadCharTable() {
        try {
            char[] table = new char[1796];
            ByteBuffer.wrap(new byte[2 * 1796])
                    .asCharBuffer().get(table, 0, 1796);
            charTable = table;
            xorKey = 1240041599139194434L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
