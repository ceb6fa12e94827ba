// Stand-in for MVPArms' com.jess.arms.http.imageloader.ImageLoader: injected into presenters, which load
// images through Glide directly and call nothing on it.
package com.jess.arms.http.imageloader;

public final class ImageLoader {
}
