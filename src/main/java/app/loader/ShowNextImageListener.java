package app.loader;

import android.view.View;

import com.bellavex.imgbuss.MostrarImagenActivity;
import com.bellavex.imgbuss.R;

// Each press shows the next image; after the last one it starts again
public class ShowNextImageListener implements View.OnClickListener {

    public static final int[] images = {R.drawable.imagen1, R.drawable.imagen2, R.drawable.imagen3};

    public MostrarImagenActivity activity;

    public ShowNextImageListener(MostrarImagenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageView.setImageResource(images[activity.clickCount % images.length]);
        activity.clickCount++;
    }
}
