package com.renvarex.wallet.model.bean.local;

/**
 * The goods card handed to the customer-service page as JSON.
 */
public class CustomServiceCardInfo {
    public String type;
    public String title;
    public String price;
    public String url;
    public String image;

    public CustomServiceCardInfo(String type, String title, String price, String url, String image) {
        this.type = type;
        this.title = title;
        this.price = price;
        this.url = url;
        this.image = image;
    }
}
