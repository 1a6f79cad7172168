/*
 * Pairs string-result handlers for a request's success and error outcomes.
 */
package com.minevia.admin.garages.HttpRequest;

public interface VolleyCallback {
    void onSuccessResponse(String result);

    void onErrorResponse(String result);
}
