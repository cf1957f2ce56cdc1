package flc.ast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.activity.MyCollectionActivity;

/**
 * The start: the wallpaper tags (ClassifyFragment) above the avatar home (HeadFragment), and a
 * button that opens the collection.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnCollection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MyCollectionActivity.class));
            }
        });
    }
}
