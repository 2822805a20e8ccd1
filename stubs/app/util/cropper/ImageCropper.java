// A stand-in for the app's copy of an image-cropping library, which no registry serves.
package app.util.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** Lets the user pick an image, crops it to a centred square and hands back the saved file's uri. */
public class ImageCropper {

    public static final int CROP_REQUEST_CODE = 203, CROP_ERROR_CODE = 204;
    static final String EXTRA_URI = "app.util.cropper.URI", EXTRA_ERROR = "app.util.cropper.ERROR";

    public enum Guidelines { ON }

    /** Options the caller sets before starting the crop. */
    public static final class Options {
        public Guidelines guidelines;
        public boolean allowFlipping;
    }

    /** Starts {@link CropActivity} for result {@link #CROP_REQUEST_CODE}. */
    public static final class Builder {
        public final Options options = new Options();

        /**
         * The options set on this builder are never read, so this stub always crops a centred
         * square with no crop window, where the library shows its crop window with the guidelines
         * and flipping as set.
         */
        public void start(Activity a) {
            a.startActivityForResult(new Intent(a, CropActivity.class), CROP_REQUEST_CODE);
        }
    }

    /** The cropped image's uri, or the error that stopped the crop. */
    public static final class CropResult {
        public final Uri uri;
        public final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static CropResult getResult(Intent data) {
        if (data == null) return null;
        return new CropResult((Uri) data.getParcelableExtra(EXTRA_URI), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    /** Picks an image with ACTION_GET_CONTENT and returns its centred square crop. */
    public static class CropActivity extends Activity {
        private static final int PICK_REQUEST_CODE = 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_REQUEST_CODE);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode != RESULT_OK || data == null || data.getData() == null) {
                setResult(RESULT_CANCELED);
            } else {
                try {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_URI, crop(data.getData())));
                } catch (Exception e) {
                    setResult(CROP_ERROR_CODE, new Intent().putExtra(EXTRA_ERROR, e));
                }
            }
            finish();
        }

        private Uri crop(Uri source) throws Exception {
            Bitmap image;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                image = BitmapFactory.decodeStream(in);
            }
            if (image == null) throw new IllegalArgumentException("Not an image: " + source);
            int side = Math.min(image.getWidth(), image.getHeight());
            Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return Uri.fromFile(file);
        }
    }
}
