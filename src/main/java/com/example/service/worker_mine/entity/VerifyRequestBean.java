/*
 * Carries two strings, verifyFront and ferifyBack, whose accessors map null to "" so neither
 * getter returns null.
 */
package com.example.service.worker_mine.entity;

public class VerifyRequestBean {

    /**
     * verifyFront : string
     * ferifyBack : string
     */

    private String verifyFront;
    private String ferifyBack;

    public String getVerifyFront() {
        return verifyFront == null ? "" : verifyFront;
    }

    public void setVerifyFront(String verifyFront) {
        this.verifyFront = verifyFront == null ? "" : verifyFront;
    }

    /**
     * The accessor names follow the field spelling ferifyBack exactly.
     */
    public String getFerifyBack() {
        return ferifyBack == null ? "" : ferifyBack;
    }

    public void setFerifyBack(String ferifyBack) {
        this.ferifyBack = ferifyBack == null ? "" : ferifyBack;
    }
}
