/*
 * Retrofit converter factory that maps request and response bodies to Java objects through one
 * Gson instance. Each converter method gets Gson's TypeAdapter for the declared type and passes
 * it, along with the Gson, to NetRequestBodyConverter or NetResponseBodyConverter. Neither method
 * returns null, so Retrofit uses this factory for every body type and never consults a converter
 * factory registered after it.
 */
package com.melnoro.work.overtime.record.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NetConverterFactory extends Converter.Factory {

    /**
     * 使用默认的 Gson 实例创建此工厂。
     */
    public static NetConverterFactory create() {
        return create(new Gson());
    }

    /**
     * 使用给定的 {@code gson} 创建此工厂。
     *
     * @throws NullPointerException 如果 {@code gson == null}
     */
    public static NetConverterFactory create(Gson gson) {
        // Fails when the factory is built, not later when Retrofit first asks for a converter.
        Objects.requireNonNull(gson, "gson == null");
        return new NetConverterFactory(gson);
    }

    private final Gson gson;

    private NetConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {

        // Gets the adapter for the parameter's full declared type, generics included, so a
        // List<String> parameter gets an adapter for that list type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        //noinspection unchecked
        return new NetRequestBodyConverter<>(gson, (TypeAdapter<Object>) adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {

        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The cast only satisfies the generic signature and is erased at run time, so the adapter
        // still reads values of the declared type.
        return new NetResponseBodyConverter<>(gson, (TypeAdapter<ResponseBody>) adapter);
    }
}
