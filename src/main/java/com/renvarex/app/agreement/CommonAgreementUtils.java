/*
 * Sets each agreement group's ticked state from its default flag, then checks that every group
 * marked as required is ticked.
 */
package com.renvarex.app.agreement;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;

import java.util.List;

public class CommonAgreementUtils {

    /**
     * Ticks the groups that start ticked.
     */
    public static void initData(List<CommonAgreementGroupBean> groups) {
        if (groups == null) {
            return;
        }
        for (CommonAgreementGroupBean group : groups) {
            // Overwrites any earlier tick, so calling this again resets the user's choices.
            group.localIsSelected = group.isDefault == 1;
        }
    }

    /**
     * True when every group that must be ticked is ticked.
     */
    public static boolean isAgreementPass(List<CommonAgreementGroupBean> groups) {
        // A null or empty list has no required group, so it passes.
        if (groups != null) {
            for (CommonAgreementGroupBean group : groups) {
                if (group.isChoose == 1 && !group.localIsSelected) {
                    return false;
                }
            }
        }
        return true;
    }
}
