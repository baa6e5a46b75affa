// Stand-in for GalleryFinal: camera and single-photo pick through the system apps.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * The system camera or picker is started from a headless fragment added to the configured
 * activity, so its result comes back to that fragment; the photo is copied into the cache
 * directory and handed to the callback as a PhotoInfo. A cancelled pick reports nothing.
 */
public class GalleryFinal {

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, java.util.List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig config;
    private static OnHanlderResultCallback callback;

    public static void init(CoreConfig coreConfig) {
        config = coreConfig;
    }

    /** The camera returns its picture as a bitmap extra. */
    public static void openCamera(int requestCode, OnHanlderResultCallback resultCallback) {
        // Without EXTRA_OUTPUT, the system camera returns only a small thumbnail bitmap, so the
        // saved photo is thumbnail-sized. GalleryFinal saves the full picture instead.
        open(requestCode, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), resultCallback);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback resultCallback) {
        open(requestCode, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), resultCallback);
    }

    static Activity activity() {
        // This cast throws ClassCastException unless init was given an Activity context, whereas
        // GalleryFinal accepts an application context.
        return (Activity) config.context;
    }

    private static void open(int requestCode, Intent intent, OnHanlderResultCallback resultCallback) {
        callback = resultCallback;
        FragmentManager manager = activity().getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        manager.beginTransaction().add(fragment, ResultFragment.class.getName()).commit();
        manager.executePendingTransactions();
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            manager.beginTransaction().remove(fragment).commit();
            resultCallback.onHanlderFailure(requestCode, e.getMessage());
        }
    }

    public static class ResultFragment extends Fragment {

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || callback == null) {
                return;
            }
            try {
                // The reported path points at a copy in the cache directory, whereas GalleryFinal
                // reports the picked image's own file path.
                File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                OutputStream out = new FileOutputStream(file);
                try {
                    if (data.getData() != null) {
                        InputStream in = activity.getContentResolver().openInputStream(data.getData());
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        in.close();
                    } else {
                        ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                } finally {
                    out.close();
                }
                PhotoInfo photo = new PhotoInfo();
                photo.setPhotoPath(file.getPath());
                callback.onHanlderSuccess(requestCode, Collections.singletonList(photo));
            } catch (Exception e) {
                callback.onHanlderFailure(requestCode, String.valueOf(e.getMessage()));
            }
        }
    }
}
