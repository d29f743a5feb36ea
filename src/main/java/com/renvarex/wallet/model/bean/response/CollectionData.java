/*
 * Records one tracked UI event by control, operation, page and item; the fields are private and
 * are set only through the constructors.
 */
package com.renvarex.wallet.model.bean.response;

public class CollectionData{
    private String controlNo;
    private String controlType;
    private String operType;
    private String pageName;
    private String pageNo;
    private String id;
    private String name;
    public CollectionData(String controlNo, String controlType, String operType, String pageName, String pageNo, String id,String name){
        this.controlNo =controlNo;
        this.controlType =controlType;
        this.operType =operType;
        this.pageName =pageName;
        this.pageNo =pageNo;
        this.id =id;
        this.name =name;
    }
    /**
     * Leaves controlNo and controlType null; the other five values are assigned just as in the
     * full constructor.
     */
    public CollectionData(String operType, String pageName, String pageNo, String id,String name){
        this.operType =operType;
        this.pageName =pageName;
        this.pageNo =pageNo;
        this.id =id;
        this.name =name;
    }
}
