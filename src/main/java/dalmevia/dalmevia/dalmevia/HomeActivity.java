/*
 * Shows one button that opens the system content picker for any image type. The chosen content is
 * copied byte for byte to selected_image in the cache folder, and the editor is started with that
 * copy's path and MAX_SIZE 720. The static imagePath is shared: DoneActivity reads it to find the
 * saved picture.
 */
package dalmevia.dalmevia.dalmevia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// The launcher: picks a photo and hands it to the editor.
public class HomeActivity extends AppCompatActivity {
    // the last picture saved by the editor, shown by DoneActivity
    static String imagePath;

    static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pickButton = new Button(this);
        pickButton.setText(R.string.pick_photo);
        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
        setContentView(pickButton);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are ignored.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;

        // The fixed name means each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "selected_image");
        // Both streams close when the block ends, even after a failed read or write.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0)
                out.write(buffer, 0, count);
        } catch (IOException e) {
            // On failure the editor is not started, and any part already copied stays in the cache
            // file.
            Toast.makeText(this, "Loading error", Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(this, EffectActivity.class);
        intent.putExtra("selectedImagePath", file.getAbsolutePath());
        intent.putExtra("MAX_SIZE", 720);
        startActivity(intent);
    }
}
