// Stand-in for the not-served com.chainstrong.httpmodel library (its "s" entry point): holds the
// Retrofit instances that ApiService and TwApiService create their service interfaces from.
package com.chainstrong.httpmodel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * s.http().create(Api.class) gives a Retrofit service whose calls return RxJava 2 Observables of
 * String (scalars converter) or ResponseBody. The base URL is the interface's own String constant
 * "baseUrl" when it declares one (ApiService.Api); an interface without it (TwApiService.Api)
 * passes absolute @Url values, so its Retrofit only gets a placeholder base that no call uses.
 */
public final class s {

    private static final String NO_BASE_URL = "http://localhost/";

    private static final s INSTANCE = new s();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private s() {
    }

    public static s http() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return retrofit(baseUrlOf(service)).create(service);
    }

    private synchronized Retrofit retrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private static String baseUrlOf(Class<?> service) {
        try {
            Field field = service.getField("baseUrl");
            Object value = field.get(null);
            if (value instanceof String) {
                return (String) value;
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return NO_BASE_URL;
    }
}
