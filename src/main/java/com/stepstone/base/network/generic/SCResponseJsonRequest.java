/*
 * Subclasses name a response class; the factory builds a JSON-object Volley request, and parsing
 * turns the received JSONObject back into text for the service-locator ObjectMapper to map onto
 * that class.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Response;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.JsonObjectRequest;

import org.json.JSONObject;

import java.io.IOException;

import app.network.component.RequestComponentsHolder;
import injection.ServiceLocator;

/**
 * A call whose JSON answer is read into the response class with the shared ObjectMapper.
 */
public abstract class SCResponseJsonRequest<T> extends SCBaseRequest<T, JSONObject, JsonObjectRequest> {

    protected SCResponseJsonRequest(String api, HttpMethod method, RequestComponentsHolder<?, ?> requestComponentsHolder) {
        super(api, method, requestComponentsHolder);
    }

    protected ObjectMapper getObjectMapper() {
        // Looked up on each call rather than held in a field; subclasses that write request bodies
        // use the same mapper through this getter, and an override changes both reading and
        // writing.
        return ServiceLocator.get(ObjectMapper.class);
    }

    @Override
    public JsonObjectRequest execute(SCRequestFactory requestFactory, int method, String url,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return requestFactory.createJsonRequest(method, url, listener, errorListener);
    }

    @Override
    public T parseResponse(JSONObject jsonObject, Class<T> valueType) throws IOException {
        // The object is serialised to a string and parsed again, so Jackson annotations on the
        // response class apply; content that does not fit valueType surfaces as the IOException.
        return getObjectMapper().readValue(jsonObject.toString(), valueType);
    }
}
