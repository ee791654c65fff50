/*
 * Adds client headers to every outgoing OkHttp request and signs it through a native method before
 * passing it on. Each call sets a fresh request UUID, a language tag mapped from the app language,
 * fixed client identifiers, the stored authorization token, and OAID and IMEI values when known.
 * OAID and IMEI are cached in static fields of DeviceIds, which are filled under a lock on that
 * class and shared by all requests; OAID is also saved through SpUtils as a fallback. The
 * signature is computed over the fully built request and added as the last header.
 */
package com.quaravan.quaravan.net;

import a0.e_2;

import android.content.Context;
import android.text.TextUtils;

import callback.OaidCallback;

import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.FlavorEnum;

import deviceid.DeviceIdHelper;
import deviceid.DeviceIds;

import i7.f_2;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.SpUtils;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public final okhttp3.Response intercept(Chain chain) throws IOException {
        e_2.h(chain, "chain");
        Request.Builder requestBuilder = chain.request().newBuilder();

        requestBuilder
                .addHeader("X-Client-Timestamp", String.valueOf(e_2.l()));

        String uuid = UUID.randomUUID().toString();
        e_2.g(uuid, "randomUUID().toString()");
        requestBuilder.addHeader("X-Client-Request-UUID", uuid);

        String language;
        // Only the three listed languages are accepted; any other value throws instead of sending
        // the request.
        switch (App.INSTANCE.getLanguage()) {
            case HANS:
                language = "zh-Hans-CN";
                break;
            case HANT:
                language = "zh-Hant-HK";
                break;
            case EN:
                language = "en-US";
                break;
            default:
                throw new f_2();
        }
        requestBuilder
                .addHeader("X-Client-Language", language)
                .addHeader("X-Client-Version", "1.3.4")
                .addHeader("X-Client-System", "android")
                .addHeader("X-Client-SSAID", App.INSTANCE.getSsaid())
                .addHeader("X-Client-Type", "notes.example");

        String token = SpUtils.getString("AUTHORIZATION");

        // Without a stored token the header is still sent, with an empty value.
        requestBuilder.addHeader("X-Client-Token", token != null ? token : "");

        // Cached OAID, fetched asynchronously when not known yet
        Context context = App.INSTANCE.getContext();
        if (TextUtils.isEmpty(DeviceIds.oaid)) {
            // The check is repeated inside the DeviceIds lock so that one thread at a time fills
            // the cache. While the value stays empty, each request starts another asynchronous
            // lookup, whose result does not reach the current request.
            synchronized (DeviceIds.class) {
                if (TextUtils.isEmpty(DeviceIds.oaid)) {
                    String cachedOaid = DeviceIdHelper.OaidHolder.INSTANCE.oaid;
                    DeviceIds.oaid = cachedOaid == null ? "" : cachedOaid;
                    if (DeviceIds.oaid == null || DeviceIds.oaid.length() == 0) {
                        DeviceIdHelper.requestOaid(context, new OaidCallback());
                    }
                }
            }
        }
        if (DeviceIds.oaid == null) {
            DeviceIds.oaid = "";
        }
        String oaid = DeviceIds.oaid;
        // An empty OAID falls back to the value saved by an earlier request. A known OAID is
        // saved, so a later start can still send it before the asynchronous lookup completes.
        if (TextUtils.isEmpty(oaid)) {
            oaid = SpUtils.getString("OAID");
        } else {
            e_2.g(oaid, "oaid");
            SpUtils.putString("OAID", oaid);
        }

        Context imeiContext = App.INSTANCE.getContext();
        if (DeviceIds.imei == null) {
            synchronized (DeviceIds.class) {
                // A null IMEI is stored as an empty string below, so later requests skip this
                // lookup and send no IMEI header.
                if (DeviceIds.imei == null) {
                    DeviceIds.imei = DeviceIdHelper.getImei(imeiContext);
                }
            }
        }
        if (DeviceIds.imei == null) {
            DeviceIds.imei = "";
        }
        String imei = DeviceIds.imei;

        if (!TextUtils.isEmpty(oaid)) {
            requestBuilder.addHeader("X-Client-OAID", oaid);
        }
        if (!TextUtils.isEmpty(imei)) {
            requestBuilder.addHeader("X-Client-IMEI", imei);
        }
        // 不带 gms
        FlavorEnum flavor = FlavorEnum.Harmonious;
        requestBuilder.addHeader("X-Client-None-Google", "1");

        Request request = requestBuilder.build();
        // nativeSign sees the request without X-Client-Sign, and the header is added on a copy, so
        // the signed request and the sent one differ only by that header.
        return chain.proceed(request.newBuilder().addHeader("X-Client-Sign", nativeSign(request)).build());
    }

    public final native String nativeSign(Request request);

    static {
        // Loaded when the class is initialized; nativeSign cannot be called unless this load
        // succeeds.
        System.loadLibrary("native-lib");
    }

}
