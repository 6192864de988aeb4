package com.stepstone.base.network.generic;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.UriBuilder;

import java.io.IOException;

import app.network.component.RequestComponentsHolder;
import injection.ServiceLocator;

/**
 * One call of the API: its path below the host, its HTTP method, and the locale and host it is
 * sent for. Subclasses add query parameters, a body and the class the response is read into.
 *
 * @param <BASE_REQUEST_RESPONSE> what the caller gets back
 * @param <VOLLEY_RESPONSE> what the Volley request delivers before parsing
 * @param <VOLLEY_REQUEST_CLASS> the Volley request that carries the call
 */
public abstract class SCBaseRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> {

    public enum HttpMethod {
        GET(Request.Method.GET),
        POST(Request.Method.POST),
        PUT(Request.Method.PUT),
        DELETE(Request.Method.DELETE),
        PATCH(Request.Method.PATCH);

        private final int volleyMethod;

        HttpMethod(int volleyMethod) {
            this.volleyMethod = volleyMethod;
        }

        public int getVolleyMethod() {
            return volleyMethod;
        }
    }

    private final String api;
    private final HttpMethod method;
    private final RequestComponentsHolder<?, ?> requestComponentsHolder;
    private int timeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;

    protected SCBaseRequest(String api, HttpMethod method, RequestComponentsHolder<?, ?> requestComponentsHolder) {
        this.api = api;
        this.method = method;
        this.requestComponentsHolder = requestComponentsHolder;
        // Requests are built with new, so their @Inject members are filled here.
        ServiceLocator.inject(this);
    }

    public String getApi() {
        return api;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public int getVolleyMethod() {
        return method.getVolleyMethod();
    }

    public RequestComponentsHolder<?, ?> getRequestComponentsHolder() {
        return requestComponentsHolder;
    }

    /**
     * How long one attempt may take, in milliseconds.
     */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * True when the call must carry the user's auth headers.
     */
    public boolean requiresAuthentication() {
        return false;
    }

    /**
     * Adds the query parameters of this call; the locale is already set.
     */
    public void addUriParameters(UriBuilder uriBuilder) {
    }

    /**
     * The body to send, or null for none.
     */
    @Nullable
    public SCJsonSerializable getBody() {
        return null;
    }

    public String getContentType() {
        return "application/json";
    }

    public abstract Class<BASE_REQUEST_RESPONSE> getResponseClass();

    /**
     * Builds the Volley request that carries this call.
     */
    public abstract VOLLEY_REQUEST_CLASS execute(SCRequestFactory requestFactory, int method, String url,
                                                 Response.Listener<VOLLEY_RESPONSE> listener,
                                                 Response.ErrorListener errorListener);

    /**
     * Turns what Volley delivered into the response the caller gets.
     */
    public abstract BASE_REQUEST_RESPONSE parseResponse(VOLLEY_RESPONSE response, Class<BASE_REQUEST_RESPONSE> valueType)
            throws IOException;

    /**
     * Hands a parsed response on; requests that deliver nothing leave it empty.
     */
    protected void deliverResponse(VOLLEY_RESPONSE response, Class<BASE_REQUEST_RESPONSE> valueType) {
    }
}
