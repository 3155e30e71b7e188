/*
 * Shared image display options with disk caching on and everything else left at the defaults.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptions {
	public static final DisplayImageOptions DEFAULT = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
}
