/*
 * Collects a user's personal details as request parameters, where every attribute except the three
 * identity strings is a history list of subParam entries, each pairing a content value with two
 * long numbers.
 */
package com.renvarex.wallet.model.bean.param;

import java.util.ArrayList;
import java.util.List;

public class RiskPersonalInfoParam {
    @Deprecated
    public String idCredit;
    public String userName;
    public String userId;

    /**
     * Each list starts empty rather than null, so callers can add entries without a null check.
     */
    public List<subParam> company = new ArrayList<>();

    public List<subParam> detailAddress = new ArrayList<>();

    public List<subParam> areaCode = new ArrayList<>();

    public List<subParam> phone = new ArrayList<>();

    public List<subParam> extensionNumber = new ArrayList<>();

    public List<subParam> email = new ArrayList<>();

    public List<subParam> profession = new ArrayList<>();

    public List<subParam> workArea = new ArrayList<>();

    public List<subParam> homeContact = new ArrayList<>();

    public List<subParam> homeContactPhone = new ArrayList<>();

    public List<subParam> homeContactRelation = new ArrayList<>();

    public List<subParam> otherContact = new ArrayList<>();

    public List<subParam> otherContactPhone = new ArrayList<>();

    public List<subParam> otherContactRelation = new ArrayList<>();

    /**
     * One recorded value of an attribute, together with its writeTime and howLong numbers.
     */
    public static class subParam {
        public String content;
        public long writeTime;
        public long howLong;
    }
}
