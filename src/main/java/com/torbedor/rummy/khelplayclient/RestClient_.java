/*
 * Carries out RestClient with a Spring RestTemplate. Each interface method passes its path, body
 * and response class to the one private post helper, which wraps the body in an HttpEntity with
 * empty headers, sends a POST to rootUrl plus the path and returns only the response body.
 * exchange blocks until the server answers, so these calls must not run on Android's main thread,
 * which forbids network access.
 */
package com.torbedor.rummy.khelplayclient;

import android.content.Context;

import com.torbedor.rummy.models.AadharCardRequestModel;
import com.torbedor.rummy.models.AadharCardResponseModel;
import com.torbedor.rummy.models.AadharDuplicateRequest;
import com.torbedor.rummy.models.AadharDuplicateResponse;
import com.torbedor.rummy.models.BalanceRequest;
import com.torbedor.rummy.models.BalanceResponse;
import com.torbedor.rummy.models.BonusProfileModel;
import com.torbedor.rummy.models.BonusProfileResponseModel;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Generated implementation of RestClient: each call posts its body as JSON to rootUrl plus the
 * path and reads the answer with Gson. HTTP errors come out as Spring's RestClientException
 * subclasses.
 */
public final class RestClient_ implements RestClient {
    private String rootUrl;
    private RestTemplate restTemplate;

    public RestClient_(Context context) {
        rootUrl = "https://api.rummy-portal.example/Weaver/service/rest";
        restTemplate = new RestTemplate();
        // Clearing the default converters leaves Gson as the only one, so request bodies go out as
        // JSON and an answer in a media type Gson does not read finds no converter and fails.
        restTemplate.getMessageConverters().clear();
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
    }

    /**
     * The empty headers carry no content type; the Gson converter adds it when it writes the body.
     * An answer with no body returns null to the caller.
     */
    private <T> T post(String path, Object body, Class<T> responseType) {
        HttpHeaders httpHeaders = new HttpHeaders();
        HttpEntity<Object> requestEntity = new HttpEntity<Object>(body, httpHeaders);
        // rootUrl has no trailing slash and every path starts with one, so concat yields e.g. the
        // root followed by /getBalance.
        return restTemplate.exchange(rootUrl.concat(path), HttpMethod.POST, requestEntity, responseType).getBody();
    }

    @Override
    public BalanceResponse getBalance(BalanceRequest balanceRequest) {
        return post("/getBalance", balanceRequest, BalanceResponse.class);
    }

    @Override
    public BonusProfileResponseModel bonusProfile(BonusProfileModel bonusProfileModel) {
        return post("/bonusProfile", bonusProfileModel, BonusProfileResponseModel.class);
    }

    @Override
    public AadharDuplicateResponse checkAadharDuplicate(AadharDuplicateRequest aadharDuplicateRequest) {
        return post("/checkAadharDuplicate", aadharDuplicateRequest, AadharDuplicateResponse.class);
    }

    @Override
    public AadharCardResponseModel requestId(AadharCardRequestModel aadharCardRequestModel) {
        return post("/requestId", aadharCardRequestModel, AadharCardResponseModel.class);
    }

    @Override
    public AadharDuplicateResponse sendAadharInfo(AadharDuplicateRequest aadharDuplicateRequest) {
        return post("/sendAadharInfo", aadharDuplicateRequest, AadharDuplicateResponse.class);
    }
}
