package com.example.service.utils;

public class TextTools {

    /**
     * null, and the text "null" that String.valueOf makes of it, become "".
     */
    public static String checkNull(String text) {
        return text == null || "null".equals(text) ? "" : text;
    }
}
