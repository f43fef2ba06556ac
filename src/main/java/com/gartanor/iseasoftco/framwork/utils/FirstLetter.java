package com.gartanor.iseasoftco.framwork.utils;

import java.nio.charset.Charset;

/**
 * 取汉字拼音首字母(按 GB2312 一级汉字区位码), 字母和数字原样, 结果为大写
 */
public class FirstLetter {
    private static final int[] AREA_CODES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCDDA,
            0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    public static String getFirstLetter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            char letter = firstLetter(c);
            if (letter != 0) {
                sb.append(letter);
            }
        }
        return sb.toString();
    }

    private static char firstLetter(char c) {
        if (c < 0x80) {
            return Character.isLetterOrDigit(c) ? Character.toUpperCase(c) : 0;
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length < 2) {
                return 0;
            }
            int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
            for (int i = 0; i < 26; i++) {
                if (code >= AREA_CODES[i] && code < AREA_CODES[i + 1] && AREA_CODES[i] != AREA_CODES[i + 1]) {
                    return LETTERS[i];
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
