/*
 * Declares the REST calls for AndroidAnnotations to generate: each method is a POST to the root
 * address plus its path, with the argument sent as the JSON body and the answer parsed into the
 * return type by the Gson converter. RestClient_ carries them out. The Aadhaar duplicate check and
 * the details upload share one request and one response type.
 */
package com.torbedor.rummy.khelplayclient;

import com.torbedor.rummy.models.AadharCardRequestModel;
import com.torbedor.rummy.models.AadharCardResponseModel;
import com.torbedor.rummy.models.AadharDuplicateRequest;
import com.torbedor.rummy.models.AadharDuplicateResponse;
import com.torbedor.rummy.models.BalanceRequest;
import com.torbedor.rummy.models.BalanceResponse;
import com.torbedor.rummy.models.BonusProfileModel;
import com.torbedor.rummy.models.BonusProfileResponseModel;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.springframework.http.converter.json.GsonHttpMessageConverter;

/**
 * The player service of the older native client: JSON posts to the portal's REST root.
 */
@Rest(rootUrl = "https://api.rummy-portal.example/Weaver/service/rest", converters = {GsonHttpMessageConverter.class})
public interface RestClient {

    @Post("/getBalance")
    BalanceResponse getBalance(@Body BalanceRequest balanceRequest);

    @Post("/bonusProfile")
    BonusProfileResponseModel bonusProfile(@Body BonusProfileModel bonusProfileModel);

    @Post("/checkAadharDuplicate")
    AadharDuplicateResponse checkAadharDuplicate(@Body AadharDuplicateRequest aadharDuplicateRequest);

    @Post("/requestId")
    AadharCardResponseModel requestId(@Body AadharCardRequestModel aadharCardRequestModel);

    // Takes the same request type as checkAadharDuplicate; only the path tells the two steps
    // apart.
    @Post("/sendAadharInfo")
    AadharDuplicateResponse sendAadharInfo(@Body AadharDuplicateRequest aadharDuplicateRequest);
}
