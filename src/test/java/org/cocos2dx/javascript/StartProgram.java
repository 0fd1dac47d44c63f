package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.WebServer;

/**
 * The program's start (README: mvn -B -o test -Pstart): the stand-in server, AppActivity as the
 * manifest starts it, and the script side's boot calls; prints what the app sends to the script
 * side and the fragments shown, and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        CocosSide.launch();
        CocosSide.boot();
        if (Preferences.getLoginData() != null) {
            AppActivity.welcomePlayer();
            CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        } else {
            AppActivity.switchToLogin();
            CocosSide.await(() -> CocosSide.shown() != null);
        }
        for (String script : Cocos2dxJavascriptJavaBridge.getScripts()) {
            System.out.println("script: " + script);
        }
        System.out.println("fragments: " + AppActivity.sActivity.getSupportFragmentManager().getFragments());

        View window = AppActivity.sActivity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        WebServer.stop();
    }
}
