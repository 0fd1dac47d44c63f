/*
 * Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib.Cocos2dxActivity), with the lobby drawer this
 * app's engine build added. No engine runs here: the window holds a GL view that renders nothing, the fragment
 * containers over it and the right-hand lobby drawer.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class Cocos2dxActivity extends AppCompatActivity {
    private static Cocos2dxActivity sContext;

    /** Holds the GL view and the fragment container content_frame; fragments are also added to it by id. */
    protected FrameLayout mFrameLayout;
    protected DrawerLayout mDrawerLayout;
    /** The lobby drawer's list, the right-hand (end) drawer of mDrawerLayout. */
    protected AnimatedExpandableListView mListView;
    private Cocos2dxGLSurfaceView mGLSurfaceView;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;

        mFrameLayout = new FrameLayout(this);
        mFrameLayout.setId(getResources().getIdentifier("cocos_frame", "id", getPackageName()));
        mGLSurfaceView = onCreateView();
        mFrameLayout.addView(mGLSurfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout contentFrame = new FrameLayout(this);
        contentFrame.setId(getResources().getIdentifier("content_frame", "id", getPackageName()));
        mFrameLayout.addView(contentFrame, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mListView = new AnimatedExpandableListView(this);
        mListView.setBackgroundColor(Color.WHITE);
        mDrawerLayout = new DrawerLayout(this);
        mDrawerLayout.addView(mFrameLayout, new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int drawerWidth = (int) (300 * getResources().getDisplayMetrics().density);
        mDrawerLayout.addView(mListView, new DrawerLayout.LayoutParams(
                drawerWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        setContentView(mDrawerLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sContext == this) {
            sContext = null;
        }
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    public Cocos2dxGLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    /** No GL thread runs here: the Runnable runs on the main thread. */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public void openDrawer() {
        runOnUiThread(() -> mDrawerLayout.openDrawer(mListView));
    }

    public void closeDrawer() {
        runOnUiThread(() -> mDrawerLayout.closeDrawer(mListView));
    }

    public void setDrawerLockMode(int lockMode) {
        mDrawerLayout.setDrawerLockMode(lockMode, mListView);
    }

    public boolean isForceResume() {
        return false;
    }

    public void deeplinkActivated(String link) {
    }
}
