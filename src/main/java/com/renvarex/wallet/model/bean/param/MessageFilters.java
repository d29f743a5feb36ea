/*
 * Carries one filter value, a user id, as a public mutable field.
 */
package com.renvarex.wallet.model.bean.param;

public class MessageFilters {
    public String userId;
}
