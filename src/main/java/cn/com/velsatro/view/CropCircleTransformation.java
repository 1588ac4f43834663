package cn.com.velsatro.view;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops images to a circle (avatars); the work is Glide's CircleCrop.
 */
public class CropCircleTransformation extends CircleCrop {
}
