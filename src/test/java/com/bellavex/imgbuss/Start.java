package com.bellavex.imgbuss;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start (not one of the tests): launches the app against the switch server in
// stubs/server, lets the start-up check end, opens the screen it asked for and prints where it went.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        LoadActivity activity = LoadActivityTest.launch();
        if (activity.webView != null) {
            System.out.println("Web view: " + shadowOf(activity.webView).getLastLoadedUrl());
            return;
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        MostrarImagenActivity screen = Robolectric.buildActivity(MostrarImagenActivity.class, intent).setup().get();
        screen.showButton.performClick();
        int shown = shadowOf(screen.imageView.getDrawable()).getCreatedFromResId();
        System.out.println("Image screen: pressed '" + screen.showButton.getText() + "', it shows "
                + screen.getResources().getResourceEntryName(shown));
    }
}
