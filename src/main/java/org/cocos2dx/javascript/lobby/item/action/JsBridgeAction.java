/*
 * Builds a JavaScript call from a namespace, a method name and arguments, then evaluates it
 * through the Cocos2d-x bridge on the GL thread. The optional type token decides whether the
 * arguments are quoted.
 */
package org.cocos2dx.javascript.lobby.item.action;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;

import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JsBridgeAction implements Action {
    public static final String TAG = "JsBridgeAction";
    private final String methodName, namespace;
    /**
     * When this is null or its raw type is String, wrapArgs quotes the arguments; any other raw
     * type passes them bare.
     */
    private TypeToken typeToken;
    private final String[] args;

    public JsBridgeAction(String windowSubtree, String jsMethodName, String... methodArgs) {
        namespace = windowSubtree;
        methodName = jsMethodName;
        args = methodArgs;
    }

    public void setArgsType(TypeToken argsType) {
        typeToken = argsType;
    }

    /**
     * With namespace "ns", method "f", args {"x"} and no type token this gives ns.f('x'); with no
     * args it gives ns.f().
     */
    public String string() {
        String passArgs = createPassableArgs();
        if (TextUtils.isEmpty(passArgs))
            return namespace + "." + methodName + "()";
        return namespace + "." + methodName + wrapArgs(passArgs);
    }

    private String wrapArgs(String passableArgs) {
        if (typeToken != null && typeToken.getRawType() != String.class)
            return "(" + passableArgs + ")";
        // string args are wrapped in single quotes
        return "('" + passableArgs + "')";
    }

    public void perform() {
        // The string is built inside the GL-thread task, so it uses the type token that is set
        // when the task runs.
        AppActivity.sActivity.runOnGLThread(() -> {
            String methodToInvoke = string();
            Log.d(TAG, methodToInvoke);
            Cocos2dxJavascriptJavaBridge.evalString(methodToInvoke);
        });
    }

    @Nullable
    private String createPassableArgs() {
        if (args == null || args.length == 0) return null;

        StringBuilder passArgs = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            passArgs.append(args[i]);
            // append ',' after every arg unless there is only one arg
            if (i != args.length - 1 || args.length != 1)
                passArgs.append(',');
        }
        return passArgs.toString();
    }
}
