/*
 * List of game entries, each holding a target url and an image url; gameList stays null if unset.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class GameUrlResponse extends BaseBean<GameUrlResponse> {

    public List<GameUrlItem> gameList;

    public static class GameUrlItem {
        public String url;
        public String imgUrl;
    }

}
