/*
 * Declares only a public no-argument constructor and holds no state.
 */
package com.minevia.admin.garages.HttpRequest;

public class SendPostRequest {

    public SendPostRequest() {
    }
}
