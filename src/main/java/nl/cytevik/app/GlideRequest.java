/*
 * Wraps Glide's RequestBuilder so that every option, listener and load call returns GlideRequest
 * instead of the base type, letting chains continue without casts. Each override delegates to the
 * superclass method and casts its result. The cast holds because Glide returns either this builder
 * or a clone of it, and Object.clone keeps the runtime class. Builders come from the
 * package-private constructors, either fresh from a Glide instance and RequestManager or by
 * copying another builder under a new transcode type. Methods marked CheckResult may hand back a
 * different object than the receiver, so their results must be used.
 */
package nl.cytevik.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * A subclass of {@link RequestBuilder} whose option methods return {@link GlideRequest}
 * so that calls can be chained without casts.
 *
 * @see RequestBuilder
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copies another builder's settings into a new builder that decodes to transcodeClass;
   * getDownloadOnlyRequest uses this to switch the type to File.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Package-private, so only code in nl.cytevik.app can create requests directly.
   */
  GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Re-types a copy of this builder to File and applies the superclass's download-only options,
    // so the request yields the cached source file rather than a decoded image; this builder
    // itself is left as it was.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * @see BaseRequestOptions#sizeMultiplier(float)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // Glide accepts 0 to 1 and throws IllegalArgumentException outside that range; for example,
    // 0.5 against a 400 by 300 target decodes at 200 by 150.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * @see BaseRequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /**
   * @see BaseRequestOptions#useAnimationPool(boolean)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  /**
   * @see BaseRequestOptions#onlyRetrieveFromCache(boolean)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, a cache miss fails the load instead of fetching from the source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /**
   * @see BaseRequestOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /**
   * @see BaseRequestOptions#priority(Priority)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * @see BaseRequestOptions#placeholder(Drawable)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    // Shown while the load runs; the int overload below takes a drawable resource id instead of a
    // Drawable.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  /**
   * @see BaseRequestOptions#placeholder(int)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  /**
   * @see BaseRequestOptions#fallback(Drawable)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(Drawable drawable) {
    // Glide shows the fallback when the model is null and the error drawable when a load fails, so
    // the two cover different cases.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  /**
   * @see BaseRequestOptions#fallback(int)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  /**
   * @see BaseRequestOptions#error(Drawable)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  /**
   * @see BaseRequestOptions#error(int)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  /**
   * @see BaseRequestOptions#theme(Resources.Theme)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * @see BaseRequestOptions#skipMemoryCache(boolean)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  /**
   * @see BaseRequestOptions#override(int, int)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixes the decode size in pixels instead of measuring the target; the one-argument overload
    // below uses the same value for both sides, so override(200) equals override(200, 200).
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  /**
   * @see BaseRequestOptions#override(int)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /**
   * @see BaseRequestOptions#signature(Key)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> signature(Key key) {
    // The key is mixed into cache keys, so changing it makes the same model miss the earlier cache
    // entries and load again.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  /**
   * @see BaseRequestOptions#set(Option, Object)
   */
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  /**
   * @see BaseRequestOptions#decode(Class)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  /**
   * @see BaseRequestOptions#encodeFormat(Bitmap.CompressFormat)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * @see BaseRequestOptions#encodeQuality(int)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    // Glide accepts qualities from 0 to 100 and rejects anything outside that range.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /**
   * @see BaseRequestOptions#frame(long)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> frame(long value) {
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  /**
   * @see BaseRequestOptions#format(DecodeFormat)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * @see BaseRequestOptions#disallowHardwareConfig()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /**
   * @see BaseRequestOptions#downsample(DownsampleStrategy)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * @see BaseRequestOptions#timeout(int)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(int value) {
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  /**
   * @see BaseRequestOptions#optionalCenterCrop()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional variants skip resource types that have no matching transformation rather than
    // failing the load; the plain variants that follow each require one.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /**
   * @see BaseRequestOptions#centerCrop()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  /**
   * @see BaseRequestOptions#optionalFitCenter()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * @see BaseRequestOptions#fitCenter()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /**
   * @see BaseRequestOptions#optionalCenterInside()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  /**
   * @see BaseRequestOptions#centerInside()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * @see BaseRequestOptions#optionalCircleCrop()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /**
   * @see BaseRequestOptions#circleCrop()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * @see BaseRequestOptions#transform(Transformation)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
    // Replaces the transformation for bitmaps instead of stacking on it, so a later transform call
    // overrides an earlier centerCrop; the varargs overload below applies several in the order
    // given.
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * @see BaseRequestOptions#transform(Transformation[])
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * @see BaseRequestOptions#transforms(Transformation[])
   */
  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  /**
   * @see BaseRequestOptions#optionalTransform(Transformation)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  /**
   * @see BaseRequestOptions#optionalTransform(Class, Transformation)
   */
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass,
      Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  /**
   * @see BaseRequestOptions#transform(Class, Transformation)
   */
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass,
      Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  /**
   * @see BaseRequestOptions#dontTransform()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Clears any transformations set on this builder so far.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  /**
   * @see BaseRequestOptions#dontAnimate()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * @see RequestBuilder#apply(BaseRequestOptions)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
    // Merges the given options into this builder; where both set the same option, the given value
    // wins.
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  /**
   * @see RequestBuilder#transition(TransitionOptions)
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transition(
      TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  /**
   * @see RequestBuilder#listener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> listener(
      RequestListener<TranscodeType> listener) {
    // Replaces any listeners added before, whereas addListener below appends, so calling listener
    // after addListener drops the earlier listener.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  /**
   * @see RequestBuilder#addListener(RequestListener)
   */
  @Override
  public GlideRequest<TranscodeType> addListener(
      RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * @see RequestBuilder#error(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> error(
      RequestBuilder<TranscodeType> builder) {
    // The given request is started only when the primary load fails, for example to try a second
    // URL.
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  /**
   * @see RequestBuilder#thumbnail(RequestBuilder)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      RequestBuilder<TranscodeType> builder) {
    // The given request runs alongside the main one, and its result is shown until the full image
    // arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  /**
   * @see RequestBuilder#thumbnail(RequestBuilder[])
   */
  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      RequestBuilder<TranscodeType>... builders) {
    // Java permits @SafeVarargs on an instance method only when it is final, which is why this
    // overload is declared final and cannot be overridden.
    return (GlideRequest<TranscodeType>) super.thumbnail(builders);
  }

  /**
   * @see RequestBuilder#thumbnail(float)
   */
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model at this fraction of the target size as a preview; 0.1 on a 1000-pixel
    // target decodes 100 pixels.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  /**
   * @see RequestBuilder#load(Object)
   */
  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    // The model's runtime type decides which loader fetches it; with a null model Glide shows the
    // fallback drawable if one is set.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * @see RequestBuilder#load(Bitmap)
   */
  @Override
  public GlideRequest<TranscodeType> load(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  /**
   * @see RequestBuilder#load(Drawable)
   */
  @Override
  public GlideRequest<TranscodeType> load(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  /**
   * @see RequestBuilder#load(String)
   */
  @Override
  public GlideRequest<TranscodeType> load(String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  /**
   * @see RequestBuilder#load(Uri)
   */
  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  /**
   * @see RequestBuilder#load(File)
   */
  @Override
  public GlideRequest<TranscodeType> load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  /**
   * @see RequestBuilder#load(Integer)
   */
  @Override
  public GlideRequest<TranscodeType> load(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  /**
   * @see RequestBuilder#load(URL)
   */
  @Deprecated
  @Override
  public GlideRequest<TranscodeType> load(URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  /**
   * @see RequestBuilder#load(byte[])
   */
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * @see RequestBuilder#clone()
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Returns a separate builder, so options added to the copy later leave this one unchanged;
    // this lets a base request be reused with per-call changes.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
