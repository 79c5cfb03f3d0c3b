/*
 * Carries one message text, word, which never reads as null: setWord(null) stores "" and getWord
 * returns it.
 */
package com.example.service.worker_mine.entity;

/**
 * 留言
 */
public class StayMessageRequestBean {

    private String word;

    public String getWord() {
        return word == null ? "" : word;
    }

    public void setWord(String word) {
        this.word = word == null ? "" : word;
    }
}
