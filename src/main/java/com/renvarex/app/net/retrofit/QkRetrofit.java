package com.renvarex.app.net.retrofit;

public class QkRetrofit {
}
