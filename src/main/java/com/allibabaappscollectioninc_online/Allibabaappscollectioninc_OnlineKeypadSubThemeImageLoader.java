package com.allibabaappscollectioninc_online;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Shows the images of a downloaded theme folder. */
public class Allibabaappscollectioninc_OnlineKeypadSubThemeImageLoader {

	public Allibabaappscollectioninc_OnlineKeypadSubThemeImageLoader(Activity activity, String packName) {
	}

	// Shows the image file at path; a null path or a file that does not decode leaves the view as it is.
	public void DisplayImage(String path, ImageView imageView) {
		if (path == null) {
			return;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
