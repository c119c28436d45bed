/*
 * Retrofit hands over the raw body as a String, and Gson maps it onto the entity class found by
 * reflection on the subclass's generic superclass. Subclasses override success and error; both do
 * nothing by default, so an outcome a subclass does not handle is dropped. The Context argument is
 * not kept.
 */
package com.belrovio.util.net;

import android.content.Context;

import com.belrovio.entity.adbzBaseEntity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads an answer into the entity class T that the subclass names (adbzBaseEntity when none does):
 * a passing code goes to success(T); a failing code, an HTTP error, an unreadable body and a
 * network failure go to error(code, msg).
 */
public class adbzNewSimpleHttpCallback<T extends adbzBaseEntity> implements Callback<String> {
    /**
     * Client-side failures get negative codes, apart from HTTP statuses, which are at least 100.
     */
    public static final int CODE_NETWORK_ERROR = -1;
    public static final int CODE_PARSE_ERROR = -2;

    private static final Gson GSON = new Gson();

    public adbzNewSimpleHttpCallback(Context context) {
    }

    public void success(T entity) {
    }

    public void error(int code, String msg) {
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (!response.isSuccessful()) {
            error(response.code(), response.message());
            return;
        }
        T entity;
        try {
            // Gson gives null for a null or empty body, caught below as CODE_PARSE_ERROR;
            // malformed JSON or a type mismatch throws a JsonParseException subclass.
            entity = GSON.fromJson(response.body(), entityType());
        } catch (JsonParseException e) {
            error(CODE_PARSE_ERROR, e.getMessage());
            return;
        }
        if (entity == null) {
            error(CODE_PARSE_ERROR, "empty answer");
        } else if (entity.code == adbzBaseEntity.CODE_SUCCESS) {
            success(entity);
        } else {
            error(entity.code, entity.msg);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        error(CODE_NETWORK_ERROR, t.getMessage());
    }

    private Type entityType() {
        // Only a direct subclass with a plain class argument, such as new
        // adbzNewSimpleHttpCallback<adbzKsVideoScoreCfgEntity>(ctx) {}, yields that class; a plain
        // instance of this class, a type variable or an argument like List<X> falls back to
        // adbzBaseEntity, which still carries code and msg.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type entity = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (entity instanceof Class) {
                return entity;
            }
        }
        return adbzBaseEntity.class;
    }
}
