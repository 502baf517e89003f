/*
 * Encrypts each outgoing request body and decrypts each response, using a key and IV fetched once
 * from CryptoUtils when the interceptor is built, so every call through one instance uses the same
 * pair.
 */
package com.obvadex.ads.mediation.v2.mix.config;

import com.obvadex.ads.mediation.v2.mix.crypto.CryptoUtils;
import com.obvadex.ads.mediation.v2.network.NetworkResponse;
import com.obvadex.ads.mediation.v2.network.interceptor.InfinitiesInterceptor;
import com.obvadex.ads.mediation.v2.network.toolbox.Request;

public class CryptoInterceptor implements InfinitiesInterceptor {

    public final String key;
    public final String iv;

    public CryptoInterceptor() {
        key = CryptoUtils.getKey();
        iv = CryptoUtils.getIv();
    }

    /**
     * The body is replaced by its encrypted form, and an X-AuthToken header made from the same IV
     * and key is added with it.
     */
    @Override public Request request(Request request) {
        String encryptData = CryptoUtils.encrypt(request.getBodyContent(), iv, key);
        request.setBodyContent(encryptData);
        String accessToken = CryptoUtils.createAuthToken(iv, key);
        request.addHeader("X-AuthToken", accessToken);
        return request;
    }

    @Override public NetworkResponse response(NetworkResponse networkResponse) {
        // When decryption returns null, the response data is left as received. Otherwise it
        // becomes the decrypted text's bytes in the platform default charset.
        String result = CryptoUtils.decrypt(networkResponse.data, iv, key);
        if (result != null) {
            networkResponse.data = result.getBytes();
        }
        return networkResponse;
    }
}
