package com.torbedor.rummy.khelplayclient;

import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.json.GsonHttpMessageConverter;

/**
 * The Aadhaar service of the older native client; the address-proof dialog holds it and sends
 * its Aadhaar calls through RestClient.
 */
@Rest(rootUrl = "https://api.rummy-portal.example/Weaver/service/rest/aadhar", converters = {GsonHttpMessageConverter.class})
public interface AadharRestClient {
}
