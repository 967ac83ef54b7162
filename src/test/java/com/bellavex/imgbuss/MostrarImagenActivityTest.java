/*
 * Presses the show button four times and checks each drawable shown. The listener shows
 * images[clickCount % 3] and then counts up, so presses one to three show imagen1 to imagen3, and
 * the fourth wraps to imagen1 because 3 % 3 is 0.
 */
package com.bellavex.imgbuss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MostrarImagenActivityTest {

    @Test
    public void pressesCycleThroughImagesAndStartAgain() {
        MostrarImagenActivity activity = Robolectric.buildActivity(MostrarImagenActivity.class).setup().get();
        int[] expected = {R.drawable.imagen1, R.drawable.imagen2, R.drawable.imagen3, R.drawable.imagen1};

        for (int image : expected) {
            activity.showButton.performClick();
            assertEquals(image, shadowOf(activity.imageView.getDrawable()).getCreatedFromResId());
        }
    }
}
