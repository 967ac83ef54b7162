package com.bellavex.imgbuss;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;

import app.loader.ShowNextImageListener;

public class MostrarImagenActivity extends AppCompatActivity {

    public Button showButton;
    public ImageView imageView;
    public int clickCount = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mostrar_imagen);

        showButton = findViewById(R.id.btnMostrar);
        imageView = findViewById(R.id.imgMostrar);

        showButton.setOnClickListener(new ShowNextImageListener(this));
    }
}
