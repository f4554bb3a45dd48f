/*
 * Holds a login reply: the auth token and whether the account is new.
 */
package com.velvatia.android.data.model.api;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("token")
    public String authToken;

    @SerializedName("is_new")
    public boolean isNew;
}
