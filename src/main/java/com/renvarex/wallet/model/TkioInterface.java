/*
 * Retrofit declaration of a GET to tkio/attributionquery that sends each map entry as a query
 * parameter and yields a TkioAttributionQueryResp call.
 */
package com.renvarex.wallet.model;

import com.renvarex.wallet.model.bean.response.TkioAttributionQueryResp;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TkioInterface {
  @GET("tkio/attributionquery")
  Call<TkioAttributionQueryResp> getTkioAttribution(@QueryMap Map<String, String> params);

}
