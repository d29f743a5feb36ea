package com.renvarex.app.agreement.data;

import java.util.List;

/**
 * One group of agreements the user ticks at once, with the agreements (chiId) it holds.
 */
public class CommonAgreementGroupBean {
    public String groupTitle;
    /** 1: the group must be ticked before going on. */
    public int isChoose;
    /** 1: the group starts ticked. */
    public int isDefault;
    public List<ChiId> chiId;
    /** Whether the user has ticked the group on this screen. */
    public boolean localIsSelected;

    public static class ChiId {
        public String protocolElucidation;
        public String protocolUrl;
    }
}
