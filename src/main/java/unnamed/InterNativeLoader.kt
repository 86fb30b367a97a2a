/*
 * Loads one native ad from AdMob, Facebook Audience Network or MoPub, through whichever of the
 * three load methods is called, and turns it into a ready view wrapped in an InterNativeAdData.
 * Each path takes the application context of the activity that AppContextHolder reports as current
 * and builds its view from options.layoutId. Each path reports through the shared RequestListener:
 * onAdLoaded with the data, onAdRetry with a message on failure, and onAdClicked on clicks. Each
 * successful path also stores the data in the static InterNativeAdData.ads map under its hash code
 * string.
 */
package unnamed

import android.content.Context
import com.torteren.call.prank.R
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder
import java.util.EnumSet

/**
 * Holds no state of its own; options, listener and adFlow come from Loader and are read again
 * inside each asynchronous callback, so they must still describe the same request when the ad
 * arrives.
 */
class InterNativeLoader(options: AdsOptions, listener: RequestListener, adFlow: AdFlow) : Loader(options, listener, adFlow) {
    override fun loadAdmobNative() {

          // Throws a NullPointerException if AppContextHolder.holder is unset, so a holder must
          // exist before any of the three load methods runs.
          val lifecycleCurrentActivity = AppContextHolder.holder!!.current()
          val context = lifecycleCurrentActivity.applicationContext

          // The container is created before the request so that the content callback and
          // onAdLoaded both work on the same view; the listener receives this container, not
          // adView.
          val unifiedNativeAdView = UnifiedNativeAdView(context)
          // Inflating with the container as root but attachToRoot false gives adView layout params
          // without attaching it, and setNativeContent later reads those params when it adds
          // adView.
          val adView = LayoutInflater.from(context).inflate(options.layoutId, unifiedNativeAdView, false)
          val builder = AdLoader.Builder(context, adFlow.adId)
          // The content callback fills the views, while the AdListener below only reports status;
          // both write to or hand out the shared unifiedNativeAdView.
          builder.forUnifiedNativeAd { unifiedNativeAd ->
              setNativeContent(context, unifiedNativeAdView, unifiedNativeAd, adView)
                }.withAdListener(object : AdListener() {
              override fun onAdLoaded() {
                        val nativeAdData = InterNativeAdData(listener, options, adFlow.placement)
                        nativeAdData.admobNative = unifiedNativeAdView
                        // The key is the data object's hash code as a string, so two objects with
                        // equal hashes share one key and the later one replaces the earlier.
                        InterNativeAdData.ads[nativeAdData.hashCode().toString()] = nativeAdData
                        listener.onAdLoaded(nativeAdData, adFlow.placement, options)
              }

              override fun onAdFailedToLoad(errorCode: Int) {
                  // On failure, onAdRetry receives the decrypted prefix followed by the numeric
                  // error code, and no view or registry entry is created.
                  listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + errorCode, options)
              }

              override fun onAdClicked() {
                        listener.onAdClicked(adFlow.placement, options)
              }
            }).withNativeAdOptions(NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder()
                      .build()).build()).build().loadAd(AdRequest.Builder().build())
    }

    override fun loadFbNative() {

        val lifecycleCurrentActivity = AppContextHolder.holder!!.current()
        val context = lifecycleCurrentActivity.applicationContext
        // A new NativeAd is created on each call, and the listener below compares incoming ads
        // against this instance.
        val nativeAd = NativeAd(context, adFlow.adId)

        nativeAd.setAdListener(object : NativeAdListener {
          override fun onError(ad: Ad, adError: AdError) {
              listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + adError.errorMessage, options)
          }

          override fun onAdLoaded(ad: Ad) {
            // Only the instance created above is rendered; a load callback for any other ad is
            // reported as a retry with no error text appended.
            if (nativeAd !== ad) {
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt(""), options)
              return
            }
            // Clears any earlier view registration before setFbNativeContent registers the newly
            // inflated layout.
            nativeAd.unregisterView()
                setFbNativeContent(this@InterNativeLoader, context, nativeAd)
          }

          override fun onAdClicked(ad: Ad) {
              listener.onAdClicked(adFlow.placement, options)
          }

          // Media downloads and impressions are not passed to the listener; only load, error and
          // click events are.
          override fun onMediaDownloaded(ad: Ad) {}


          override fun onLoggingImpression(ad: Ad) {
          }
        })

        // Request an ad
        nativeAd.loadAd()
    }

    override fun loadMopubNative() {
        val lifecycleCurrentActivity = AppContextHolder.holder!!.current()
        val context = lifecycleCurrentActivity.applicationContext

        // A null ad id becomes an empty string here, while the other two paths pass adFlow.adId
        // through unchanged.
        val moPubNative = MoPubNative(context, adFlow.adId ?: "", object : MoPubNative.MoPubNativeNetworkListener {
          override fun onNativeLoad(ad: com.mopub.nativeads.NativeAd) {
            renderMopubNativeView(this@InterNativeLoader, ad, context)
          }

          override fun onNativeFail(errorCode: NativeErrorCode) {
              listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + errorCode, options)
          }
        })

        // Binds the native ad layout views
        val viewBinder = ViewBinder.Builder(options.layoutId)
                .mainImageId(R.id.native_ad_media_for_mopub)
                .iconImageId(R.id.native_ad_icon)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_body)
                .callToActionId(R.id.native_ad_call_to_action)
                .privacyInformationIconImageId(R.id.native_choices_view)
                .build()

        // Set up a renderer for a static native ad
        val adRenderer = MoPubStaticNativeAdRenderer(viewBinder)

        // Register the renderer with the MoPubNative object
        moPubNative.registerAdRenderer(adRenderer)

        // Specify the desired NativeAdAssets for the response.
        val requestParameters = RequestParameters.Builder()
                .keywords(KeywordsProvider.getKeywords(context))
                // Here, we are indicating that we would like the title, text, cta, main image url,
                // icon image url, and the star rating assets if available.
                .desiredAssets(
                        EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                                RequestParameters.NativeAdAsset.TEXT,
                                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                                RequestParameters.NativeAdAsset.ICON_IMAGE,
                                RequestParameters.NativeAdAsset.STAR_RATING))
                .build()

        // The renderer registered above must be in place before this request, because
        // renderMopubNativeView builds the view through it.
        moPubNative.makeRequest(requestParameters)
    }


    companion object {
        /**
         * Binds an AdMob ad into the inflated layout. Each optional view found by id is filled and
         * registered with nativeAdView so the SDK can track it, and any view missing from the
         * layout is skipped.
         */
        @JvmStatic
        fun setNativeContent(context: Context, nativeAdView: UnifiedNativeAdView, unifiedNativeAd: UnifiedNativeAd, adView: View) {
            nativeAdView.setNativeAd(unifiedNativeAd)

            val iconView: ImageView? = adView.findViewById(R.id.native_ad_icon)
            if (iconView != null && unifiedNativeAd.icon != null) {
              val icon = unifiedNativeAd.icon
              iconView.setImageDrawable(icon?.drawable)
              nativeAdView.setIconView(iconView)
            }
            val titleView: TextView? = adView.findViewById(R.id.native_ad_title)
            if (titleView != null) {
              // The title view shows the advertiser field and is registered as the headline view.
              titleView.text = unifiedNativeAd.advertiser
              nativeAdView.setHeadlineView(titleView)
            }
            val bodyView: TextView? = adView.findViewById(R.id.native_ad_body)
            if (bodyView != null) {
              bodyView.text = unifiedNativeAd.body
              nativeAdView.setBodyView(bodyView)
            }

            val ctaView: TextView? = adView.findViewById(R.id.native_ad_call_to_action)
            if (ctaView != null) {
              ctaView.text = unifiedNativeAd.callToAction
              nativeAdView.setCallToActionView(adView)
            }
            // The media slot is cleared and refilled with a plain ImageView stretched by FIT_XY.
            // Only the first image of the ad is shown, and an ad with a null or empty image list
            // leaves the ImageView blank.
            val mediaView: RelativeLayout? = adView.findViewById(R.id.native_ad_media)
            if (mediaView != null) {
              mediaView.removeAllViews()
              val imageView = ImageView(context)
              val images = unifiedNativeAd.images
              if (images != null && !images.isEmpty()) {
                val imageDrawable: com.google.android.gms.ads.formats.NativeAd.Image? = images.get(0)
                imageView.setImageDrawable(imageDrawable?.drawable)
              }
              imageView.scaleType = ImageView.ScaleType.FIT_XY
              val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
              mediaView.addView(imageView, layoutParams)
            }
            // Replace the container content with the populated ad layout.
            nativeAdView.removeAllViews()
            // Width and height are copied from the params created at inflation; the container is
            // emptied first, so a repeat call does not stack two layouts.
            nativeAdView.addView(adView, ViewGroup.LayoutParams(adView.layoutParams
                    .width, adView.layoutParams.height))
        }

        /**
         * Builds and reports the Facebook ad view. Any exception thrown while building becomes an
         * onAdRetry carrying the exception message, for example when the choices placeholder is
         * the layout root and so has no ViewGroup parent to cast.
         */
        @JvmStatic
        fun setFbNativeContent(nativeLoader: InterNativeLoader, context: Context, ad: NativeAd) {
            // Inflated with no parent, so adView has no layout params, but nothing in this path
            // reads them.
            val adView = LayoutInflater.from(context).inflate(nativeLoader.options.layoutId, null)
            try {

                // Ad icon
                val iconView: ImageView? = adView.findViewById(R.id.native_ad_icon)


                // Set the Text.
                val adTitle: TextView? = adView.findViewById(R.id.native_ad_title)
                // The icon view above gets no image here; it is only passed to
                // registerViewForInteraction.
                adTitle?.text = ad.advertiserName

                val adBody: TextView? = adView.findViewById(R.id.native_ad_body)
                adBody?.text = ad.adBodyText

                        // Set the Text.
                val nativeAdCallToAction: TextView? = adView.findViewById(R.id.native_ad_call_to_action)
                nativeAdCallToAction?.text = ad.adCallToAction


                // Ad choices icon
                val adChoicesContainer: ImageView? = adView.findViewById(R.id.native_choices_view)
                // The choices view is created even when the layout has no placeholder. When one
                // exists, it is replaced in the same parent and keeps the placeholder's layout
                // params, though addView appends it at the end rather than at the old index.
                val adChoicesView = AdChoicesView(context, ad, true)
                if(adChoicesContainer != null){
                  val parent: ViewGroup = adChoicesContainer.parent as ViewGroup
                  val layoutParams: ViewGroup.LayoutParams = adChoicesContainer.getLayoutParams()
                  parent.removeView(adChoicesContainer)
                  adChoicesView.setLayoutParams(layoutParams)
                  parent.addView(adChoicesView)
                }

                // A tap starts an activity with the decrypted action and the ad's choices link;
                // FLAG_ACTIVITY_NEW_TASK is required because the context is an application
                // context, not an activity.
                adChoicesView.setOnClickListener({
                  val intent = Intent()
                  intent.setAction(StringDecryptor.decrypt(""))
                  intent.setData(Uri.parse(ad.adChoicesLinkUrl))
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                  context.startActivity(intent)
                })

                // Create native UI using the ad metadata.
                val nativeAdMedia: RelativeLayout? = adView.findViewById(R.id.native_ad_media)
                var mediaView: MediaView? = null

                // A MediaView is made only when the layout has a media container; otherwise null
                // is passed on as the media view.
                if (nativeAdMedia != null) {
                  mediaView = MediaView(context)
                  mediaView.setGravity(RelativeLayout.CENTER_IN_PARENT)
                  mediaView.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                  val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                  nativeAdMedia.addView(mediaView, layoutParams)
                }

                // Register the views of the layout that should react to clicks.
                ad.registerViewForInteraction(adView, mediaView, iconView)

                // Click registration happens before this data is built, so the view handed to the
                // listener already reacts to clicks.
                val adData = InterNativeAdData(nativeLoader.listener, nativeLoader.options, nativeLoader.adFlow.placement)
                adData.fbNative = adView
                InterNativeAdData.ads[adData.hashCode().toString()] = adData
                nativeLoader.listener.onAdLoaded(adData, nativeLoader.adFlow.placement, nativeLoader.options)
              }catch (e: Exception){
                    nativeLoader.listener.onAdRetry(nativeLoader.adFlow.placement, StringDecryptor.decrypt("") + e.message, nativeLoader.options)
            }
        }

        /**
         * Runs the MoPub sequence on a loaded ad: createAdView inflates through the registered
         * renderer, renderAdView fills in the assets, and prepare attaches impression and click
         * tracking. The event listener is set first, so clicks reach onAdClicked, while
         * impressions are ignored.
         */
        @JvmStatic
        fun renderMopubNativeView(interNativeLoader: InterNativeLoader, nativeAd: com.mopub.nativeads.NativeAd, context: Context) {
            nativeAd.setMoPubNativeEventListener(object : com.mopub.nativeads.NativeAd.MoPubNativeEventListener {
                override fun onImpression(view: View?) {
                    // No-op.
                }

                override fun onClick(view: View?) {
                    // Called when the ad is clicked.
                    interNativeLoader.listener.onAdClicked(interNativeLoader.adFlow.placement, interNativeLoader.options)
                }
            })

            // A null parent means the returned view is not attached anywhere until the listener
            // places it.
            val adView = nativeAd.createAdView(context, null)

            nativeAd.renderAdView(adView)

            nativeAd.prepare(adView)


            val mainContainer = adView.findViewById<ImageView>(R.id.native_ad_media_for_mopub)
            // The main image is made visible after rendering, and the null check covers layouts
            // without that id.
            mainContainer?.visibility = View.VISIBLE

            val adData = InterNativeAdData(interNativeLoader.listener, interNativeLoader.options, interNativeLoader.adFlow.placement)
            adData.mopubNative = adView
            InterNativeAdData.ads[adData.hashCode().toString()] = adData
            // Like the other two paths, the data is stored in the registry before onAdLoaded is
            // called.
            interNativeLoader.listener.onAdLoaded(adData, interNativeLoader.adFlow.placement, interNativeLoader.options)
        }

    }
}
