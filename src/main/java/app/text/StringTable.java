package app.text;

public class StringTable {
    public static final String[] charTable = {""};
    public static final String[] indexTable = {"",
            "",
            ""};
    public static final String[] offsetTable = {""};

    // Each string is a run of entries in indexTable, bounded by two 32-bit offsets stored as char pairs in offsetTable;
    // each entry of indexTable points at one character in charTable.
    public static String decode(int stringIdx) {
        int mainOffsetBlockIdx = stringIdx / 4096;
        int mainOffsetIdx = stringIdx % 4096;
        int nextI = stringIdx + 1;
        int nextBlockIdx = nextI / 4096;
        int nextOffsetIdx = nextI % 4096;
        String blockStart = offsetTable[mainOffsetBlockIdx];
        String blockEnd = offsetTable[nextBlockIdx];
        int startOffset = blockStart.charAt(mainOffsetIdx * 2) & 0xFFFF | ((blockStart.charAt(mainOffsetIdx * 2 + 1) & 0xFFFF) << 16);
        int endOffset = blockEnd.charAt(nextOffsetIdx * 2) | (blockEnd.charAt(nextOffsetIdx * 2 + 1) << 16);
        int strLen = endOffset - startOffset;
        char[] chars = new char[strLen];
        for (int i = 0; i < strLen; i++) {
            int realIdx = startOffset + i;
            String charIdxBlockTable = indexTable[realIdx / 8192];
            int charIdx = charIdxBlockTable.charAt(realIdx % 8192) & 0xFFFF;
            String subCharTable = charTable[charIdx / 8192];
            chars[i] = subCharTable.charAt(charIdx % 8192);
        }
        return new String(chars);
    }
}
