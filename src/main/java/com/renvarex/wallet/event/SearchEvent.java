/*
 * Keeps a private keyword set by the constructor and readable only through getKeyword, with no
 * setter.
 */
package com.renvarex.wallet.event;

public class SearchEvent {
    private String keyword;


    public SearchEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
