/*
 * Three-level region tree: a province holds ArrayCity entries, a city holds ArrayRegion entries,
 * and a region holds a list of plain strings; the BaseBean argument is a list of provinces.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class Province extends BaseBean<ArrayList<Province>> {
    public String name;
    public List<ArrayCity> array;

    public static class ArrayRegion {
        public String code;
        public String name;
        public List<String> array;
    }

    public static class ArrayCity {
        public String code;
        public String name;
        public List<ArrayRegion> array;
    }
}
