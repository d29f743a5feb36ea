/*
 * Holds two lists of code-and-name pairs for after-sale choices, both supplied through the
 * constructor.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;

public class AfterSaleTypeResponse extends BaseBean<AfterSaleTypeResponse> {
    public ArrayList<afterTypes> after_sale_types;
    public ArrayList<backTypes> backToJD_types;
    public AfterSaleTypeResponse(ArrayList<afterTypes> after_sale_types, ArrayList<backTypes> backToJD_types){
        this.after_sale_types = after_sale_types;
        this.backToJD_types = backToJD_types;
    }
    /**
     * The two nested types have the same shape, an int code and a name, yet are distinct classes,
     * so their lists are not interchangeable.
     */
    public static class afterTypes {
        public int code;
        public String name;
    }

    public static class backTypes {
        public int code;
        public String name;
    }
}
