/*
 * Subclasses describe a call whose body is delivered as bytes: the factory builds a byte-array
 * Volley request, and parsing passes those bytes through, so no JSON mapping takes place.
 */
package com.stepstone.base.network.generic;

import com.android.volley.Response;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.ByteArrayRequest;

import app.network.component.RequestComponentsHolder;

/**
 * A call whose answer is handed on as the raw bytes of the body, such as a file download.
 */
public abstract class SCRawResponseRequest extends SCBaseRequest<byte[], byte[], ByteArrayRequest> {

    protected SCRawResponseRequest(String api, HttpMethod method, RequestComponentsHolder<?, ?> requestComponentsHolder) {
        super(api, method, requestComponentsHolder);
    }

    @Override
    public Class<byte[]> getResponseClass() {
        return byte[].class;
    }

    @Override
    public ByteArrayRequest execute(SCRequestFactory requestFactory, int method, String url,
                                    Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        return requestFactory.createByteRequest(method, url, listener, errorListener);
    }

    @Override
    public byte[] parseResponse(byte[] response, Class<byte[]> valueType) {
        // valueType is ignored and the same array is returned, so callers get exactly the bytes
        // the Volley request delivered.
        return response;
    }
}
