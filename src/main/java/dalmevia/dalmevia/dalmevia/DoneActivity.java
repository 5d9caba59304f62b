/*
 * Shows, as its only view, the picture decoded from HomeActivity.imagePath, the path the editor
 * last saved.
 */
package dalmevia.dalmevia.dalmevia;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

// Shows the picture that the editor has just saved.
public class DoneActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // decodeFile gives null for a missing or undecodable file, which leaves the view blank.
        imageView.setImageBitmap(BitmapFactory.decodeFile(HomeActivity.imagePath));
        setContentView(imageView);
    }
}
