/*
 * Stand-in for the quagga Aadhaar eKYC SDK's consent screen (quagga.com.sdk.activity.ConsentActivity), which no
 * registry serves. The eKYC service it fronts is not rebuilt: the screen closes at once with the SDK's error result
 * (result code 1, "ActivityResult" a JSON body with the message, "key_request_type" handed back), so the caller's
 * error path runs.
 */
package quagga.com.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public class ConsentActivity extends Activity {
    private static final int RESULT_ERROR = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("key_request_type", getIntent().getStringExtra("key_request_type"));
        result.putExtra("ActivityResult",
                "{\"message\":" + JSONObject.quote("Aadhaar eKYC is not available in this build.") + "}");
        setResult(RESULT_ERROR, result);
        finish();
    }
}
