/*
 * Holds one imgSrc String and a list of nested entries, each pairing a content String with a type
 * String.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class UploadFilesResponse extends BaseBean<UploadFilesResponse> {
    public String imgSrc;
    public List<imageURL> imgUrls;

    public static class imageURL {
        public String content;
        public String type;
    }
}
