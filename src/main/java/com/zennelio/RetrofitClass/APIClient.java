/*
 * Builds Retrofit instances that convert bodies with Gson over an OkHttp client whose connect,
 * read and write timeouts are each four minutes. getClient and getClient1 read their base URL from
 * CallWebApi.url at call time, while getClientURL uses the fixed BaseURL. Each call builds a fresh
 * client and overwrites the shared static retrofit field, so it holds whichever variant was built
 * last.
 */
package com.zennelio.RetrofitClass;

import com.zennelio.attendance.CallWebApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    public static final String BaseURL ="https://api.attendance-service.example/";
     public static String URL;

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(4, TimeUnit.MINUTES)
                .readTimeout(4, TimeUnit.MINUTES)
                .writeTimeout(4, TimeUnit.MINUTES).build();

        // CallWebApi.url is read when this runs, so it must already be set; Retrofit's builder
        // throws on a null base URL and throws IllegalArgumentException when a base URL's path
        // does not end in '/'.
        retrofit = new Retrofit.Builder()
                .baseUrl(CallWebApi.url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();


        return retrofit;
    }
    public static Retrofit getClient1() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(4, TimeUnit.MINUTES)
                .readTimeout(4, TimeUnit.MINUTES)
                .writeTimeout(4, TimeUnit.MINUTES).build();

        retrofit = new Retrofit.Builder()
                .baseUrl(CallWebApi.url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();


        return retrofit;
    }

    public static Retrofit getClientURL() {

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(4, TimeUnit.MINUTES)
                .readTimeout(4, TimeUnit.MINUTES)
                .writeTimeout(4, TimeUnit.MINUTES).build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BaseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();


        return retrofit;
    }

}
