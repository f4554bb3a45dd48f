package com.velvatia.android.utils;

import com.velvatia.android.data.remote.VelvatiaResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson deserializer for VelvatiaResponse that logs the raw JSON when parsing fails, then rethrows
 * the failure as a JsonParseException.
 */
public class VelvatiaDeserializer implements JsonDeserializer<VelvatiaResponse> {

    Gson gson;

    public VelvatiaDeserializer() {
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    @Override
    public VelvatiaResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        VelvatiaResponse result;

        try {
            // A separate Gson without this adapter is used, because deserializing through the
            // context would call this method again.
            result = gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            // The failing payload is logged before rethrowing. The original exception is passed on
            // as the cause.
            ErrorLogger.log("response", json.toString());
            throw new JsonParseException(e);
        }

        return result;
    }

}
