package com.renvarex.wallet.me.view.activity;

import com.renvarex.wallet.model.bean.response.BankCardListResponse.Situation;

import java.util.ArrayList;
import java.util.List;

/**
 * Rules for a card's products (situations): the card is the default card of those with isDefault
 * 1, and may be made the default of the others.
 */
public class MyBankCardUtils {

    public static List<Situation> getDefaultSituationList(List<Situation> situations) {
        return filter(situations, true);
    }

    public static List<Situation> getCanModifySituationList(List<Situation> situations) {
        return filter(situations, false);
    }

    public static boolean canItemModify(List<Situation> situations) {
        return !getCanModifySituationList(situations).isEmpty();
    }

    private static List<Situation> filter(List<Situation> situations, boolean isDefault) {
        List<Situation> list = new ArrayList<>();
        if (situations != null) {
            for (Situation situation : situations) {
                if (situation != null && (situation.isDefault == 1) == isDefault) {
                    list.add(situation);
                }
            }
        }
        return list;
    }
}
