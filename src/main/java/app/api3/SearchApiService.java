/*
 * Empty subclass of AuthTokenApi; every member is inherited from it unchanged.
 */
package app.api3;

import com.stepstone.base.api.AuthTokenApi;

public class SearchApiService extends AuthTokenApi {
}
