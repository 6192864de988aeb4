package app.api3;

import com.stepstone.base.network.generic.BaseApiCall;

/**
 * A response whose payload the caller does not read.
 */
public class EmptyResponse extends BaseApiCall<Object> {

}
