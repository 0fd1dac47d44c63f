/*
 * Builds the Aadhaar client: it keeps the fixed root address and a RestTemplate whose converters
 * are replaced by a single Gson converter, so only JSON bodies are read and written; it declares
 * no calls.
 */
package com.torbedor.rummy.khelplayclient;

import android.content.Context;

import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Generated implementation of AadharRestClient: its root URL and a Gson rest template.
 */
public final class AadharRestClient_ implements AadharRestClient {
    private String rootUrl;
    private RestTemplate restTemplate;

    public AadharRestClient_(Context context) {
        rootUrl = "https://api.rummy-portal.example/Weaver/service/rest/aadhar";
        restTemplate = new RestTemplate();
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
    }
}
