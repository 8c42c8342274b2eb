/*
 * Keeps the most recently created instance in a static field, which stays null until the first
 * onCreate has run.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity. RewardVideoActivity reaches the running game through _activity.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
    }
}
