/*
 * Mirrors a three-level address tree with public fields: a province holds ArrayCity objects, each
 * ArrayCity holds ArrayRegion objects, and each ArrayRegion holds a list of plain strings.
 */
package com.renvarex.app.dialog.selectAddress.data;

import java.util.List;

public class Province {

    /**
     * code : 110000
     * name : 北京市
     * array : [{"code":"110100","name":"市辖区","array":["东城区","西城区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","怀柔区","平谷区","密云区","延庆区"]}]
     */

    public String code;
    public String name;
    public List<ArrayCity> array;

    public static class ArrayCity {
        /**
         * code : 110100
         * name : 市辖区
         * array : ["东城区","西城区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","怀柔区","平谷区","密云区","延庆区"]
         */

        public String code;
        public String name;
        public List<ArrayRegion> array;
    }

    /**
     * This is the innermost object level; its array holds bare strings, so the nesting ends here.
     */
    public static class ArrayRegion {
        public String code;
        public String name;
        public List<String> array;
    }

}
