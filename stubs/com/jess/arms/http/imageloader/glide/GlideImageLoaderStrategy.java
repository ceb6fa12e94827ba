// Stand-in for MVPArms' com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy: handed to
// GlobalConfigModule.Builder.imageLoaderStrategy; the app calls no loading method on it.
package com.jess.arms.http.imageloader.glide;

public class GlideImageLoaderStrategy {
}
