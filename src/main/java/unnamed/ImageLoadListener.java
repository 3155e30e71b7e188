package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public abstract class ImageLoadListener extends SimpleImageLoadingListener {

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		onLoadComplete(imageUri, view, loadedImage);
	}

	public abstract void onLoadComplete(String imageUri, View view, Bitmap loadedImage);
}
